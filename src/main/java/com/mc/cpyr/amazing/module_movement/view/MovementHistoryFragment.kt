/*
 * Shows a vertical list of SessionCache entries in a multi-type adapter, with a title bar whose
 * back button finishes the host activity. inflateBinding creates a FragmentMovementHistoryBinding,
 * which setupViews casts back before setting the layout manager, the adapter and the entries
 * observer. The view model comes from this fragment's own ViewModelProvider on first access.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.core.lib.feature.movement.databinding.FragmentMovementHistoryBinding
import app.ui.adapter.CardMultiAdapter as SearchAdapter
import app.cache.session.SessionCache as AwardInfo
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * NewInstanceFactory requires SessionCache to have a public no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AwardInfo::class.java]
    }
    private val adapter = SearchAdapter()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return FragmentMovementHistoryBinding.inflate(
            inflater,
            group,
            false
        );
    }

    /**
     * Triggers the lazy creation if setupViews has not already done so.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        (binding as FragmentMovementHistoryBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as FragmentMovementHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        (binding as FragmentMovementHistoryBinding).recyclerView.adapter = adapter
        // Each emission of entries is handed unchanged to setList, and the fragment's lifecycle
        // bounds the subscription.
        viewModel.entries.observe(this) {
            adapter.setList(it)

        }
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
