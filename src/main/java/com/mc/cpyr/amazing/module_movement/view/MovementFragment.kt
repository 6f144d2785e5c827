package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.lib.common.ad.AdManagerHolder
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.view.ContentFragment
import app.core.lib.common.text.TextHighlighter
import app.core.lib.feature.movement.databinding.FragmentMovementBinding
import app.core.lib.feature.movement.ui.AdManager
import app.movement.fragment.MovementItemClickListener
import app.ui.adapter.CardAdapter
import app.router.page.util.Navigator
import app.cache.session.ItemListModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/home")
class MovementFragment : BaseBindingFragment<ViewDataBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ItemListModel::class.java]
    }
    private val adapter = CardAdapter()

    companion object {
        const val STATE_IDLE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return FragmentMovementBinding.inflate(
            inflater,
            group,
            false
        );
    }

    override fun getViewModel(): BaseViewModel {
        return getMovementViewModel()
    }

    override fun setupViews() {
        (binding as FragmentMovementBinding).recyclerView.adapter = adapter
        (binding as FragmentMovementBinding).recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        adapter.itemClickListener = MovementItemClickListener(this)

        (binding as FragmentMovementBinding).tipText.text = TextHighlighter.highlight(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 137), arrayOf(), Color.parseColor(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 124)), false)
        
        AdManagerHolder.instance.loadAd(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 243), (binding as FragmentMovementBinding).adContainer, this, ContentFragment(), AdManager.DEFAULT)
        (binding as FragmentMovementBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as FragmentMovementBinding).titleBar.setMenuClickListener {
            Navigator.navigate(requireContext(), oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 232))
        }
        getMovementViewModel().itemsLiveData.observe(this) {
            adapter.refresh(
                it?.groups
            )
        }
    }

    override fun releaseViews() {

    }

    fun getMovementViewModel(): ItemListModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
