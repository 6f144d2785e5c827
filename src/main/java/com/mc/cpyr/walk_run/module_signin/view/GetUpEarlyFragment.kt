/*
 * Runs a sign-in page in which a GetUpEarlyViewModel is bound into the detail layout. The
 * toolbar's back click finishes the activity, and its menu click navigates to another route. An ad
 * is loaded into the layout's container with a callback that ignores status. Each emission of
 * signedIn opens a dialog whose result stream is handled by SignInClickHandler. Every step casts
 * binding to BaseDetailBinding, so setupViews relies on the binding from inflateBinding already
 * existing.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ad.display.listener.AdLoader
import app.ui.view.ContentFragment
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.databinding.detail.BaseDetailBinding
import app.signin.ui.SignInClickHandler
import app.date.dialog.ClickDismissDialog
import app.signin.vm.GetUpEarlyViewModel
import app.login.nav.navigate
import app.security.strings.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment :
    BaseBindingFragment<ViewDataBinding>() {

    /**
     * Lazy, so the provider is asked on first use; NewInstanceFactory requires a no-argument
     * constructor, and the fragment's store keeps one instance across configuration changes.
     */
    private val viewModel: GetUpEarlyViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[GetUpEarlyViewModel::class.java]
    }

    companion object {
        const val INITIAL_ZERO = 0
    }

    /**
     * Hands the same lazily created instance to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding{
        return BaseDetailBinding.inflate(inflater, container, false)
    }

    /**
     * The signedIn observer ignores the emitted value, so a dialog opens on every emission,
     * whether true or false.
     */
    override fun setupViews() {
        // init binding parts
        (binding as BaseDetailBinding).viewModel=viewModel
        (binding as BaseDetailBinding).toolbar.setBackClickListener {
            // Finishes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }

        (binding as BaseDetailBinding).toolbar.setMenuClickListener {
            navigate(requireContext(), oOOo0OO.ooO0Oo(byteArrayOf(), 251))
        }
        //初始化广告容器
        AdLoader.showAd(
            StringCipher.decode(byteArrayOf(), 242),
            (binding as BaseDetailBinding).container,
            this,
            ContentFragment(),
            AdStatusCallback)

        //打卡状态变化后弹出对话框
        viewModel.signedIn.observe(this, { signedIn ->
            ClickDismissDialog().showDialog(childFragmentManager, StringCipher.decode(byteArrayOf(), 95)).subscribe(SignInClickHandler(this))
        })
    }

    override fun releaseViews() {
        //do nothing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
