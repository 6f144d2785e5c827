/*
 * A routed login screen that wires three click handlers in loadData and reacts to two LiveData
 * streams from an activity-scoped view model. The WX and wallet taps each record an event name,
 * then proceed only if the agreement box is ticked: one shows loading and calls
 * WXManager.fetchConfig, the other launches LoginLoadCoroutine. Both streams share the same
 * loading, success and error handling, and success on either one navigates by route and finishes
 * the host activity.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.game.app.R
import codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.EventDispatcher
import com.data.net.model.state.result.LoadResult
import app.display.launchSafely
import app.ui.base.binding.list.CommonViewModel
import app.lifecycle.util.showWarningDialog
import app.session.auth.base.BaseBindingFragment
import com.game.client.login.module.databinding.FragmentLoginBinding
import app.user.viewmodel.LoginLoadCoroutine
import app.user.viewmodel.WalletViewModel as LoginViewModel
import app.user.viewmodel.ViewModelFactory
import app.login.callback.LoginWxCallback
import com.mc.cpyr.wxsdk.WXManager
import app.toast2.showToast
import com.util.text.codec.bytes.ByteStringDecoder

/**
 * The path registers this fragment with ARouter so callers can build it by path.
 */
@Route(path = "/rpg/fragment/login")
class LoginFragment : BaseBindingFragment<FragmentLoginBinding, LoginViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun bindViews() {

    }


    // Scoped to the host activity.
    override fun createViewModel(): LoginViewModel {
        // Because the store is the activity's, this returns the same instance to any other caller
        // there asking for this class; requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(LoginViewModel::class.java)
    }

    override fun loadData() {
        // Listeners are set here because bindViews is empty; onClick matches the clicked view
        // against these three, and any other view does nothing.
        binding.wxLoginView.setOnClickListener(this)
        binding.warningButton.setOnClickListener(this)
        binding.walletLoginButton.setOnClickListener(this)
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 145))
    }

    override fun onClick(view: View) {
        when (view) {
            binding.wxLoginView -> {
                EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 203))
                // Login is only allowed once the agreement box is ticked.
                if (!binding.agreeCheckBox.isChecked) {
                    showToast(StringDecoder.decode(byteArrayOf(), 169))
                } else {
                    // Loading is shown before fetchConfig starts.
                    showLoading(ByteStringDecoder.decode(byteArrayOf(), 110))
                    WXManager(requireActivity(), this).fetchConfig(LoginWxCallback(this), true)
                }
            }
            binding.walletLoginButton -> {
                EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 76))
                if (!binding.agreeCheckBox.isChecked) {
                    showToast(StringDecoder.decode(byteArrayOf(), 93))
                } else {
                    val loginViewModel = viewModel as LoginViewModel
                    // The coroutine gets this view model and a null second argument.
                    loginViewModel.launchSafely(LoginLoadCoroutine(loginViewModel, null))
                }
            }
            binding.warningButton -> {
                showWarningDialog()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as LoginViewModel).messageLiveData.observe(this) { resultData: LoadResult ->
            when {
                resultData.isLoading() -> {
                    showLoading("")
                }

                resultData.isSuccess() -> {
                    hideLoading()
                    navigateHomeAndFinish()
                }

                resultData.isError() -> {
                    showToast(resultData.error.toString())
                    hideLoading()
                }
            }
        }
        (viewModel as LoginViewModel).resultLiveData.observe(this) { resultData: LoadResult ->
            when {
                resultData.isLoading() -> {
                    showLoading("")
                }

                resultData.isSuccess() -> {
                    hideLoading()
                    navigateHomeAndFinish()
                }

                resultData.isError() -> {
                    showToast(resultData.error.toString())
                    hideLoading()
                }
            }
        }
    }

    override fun releaseResources() {}


    private fun navigateHomeAndFinish() {
        // The event is recorded even when activity is null, in which case no navigation or finish
        // happens.
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 147))
        activity?.apply {
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 121)).navigation()
            finish()
        }
    }

    override fun onDestroyView() {
        // Only defers to the base class.
        super.onDestroyView()
    }

}
