/*
 * Shows water history entries in a vertical list. The fragment inflates its data-binding layout
 * and gives the base class the EntryViewModel. In setupViews it wires the back button, attaches
 * the RecyclerView and adapter, and observes the ViewModel so each emitted list goes to the
 * adapter. The route annotation lets ARouter open the fragment by its path.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.feature.water.ui.main.progress.adapter.WaterMultiItemAdapter
import app.core.common.water.history.databinding.FragmentWaterHistoryBinding
import app.history.sync.EntryViewModel
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/water/page/history")
class WaterHistoryFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * NewInstanceFactory builds EntryViewModel through its no-argument constructor, scoped to this
     * fragment; lazy defers creation until getViewModel or setupViews first reads it.
     */
    private val historyViewModel: EntryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EntryViewModel::class.java)
    }
    private val adapter = WaterMultiItemAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is returned as the base ViewDataBinding type, so setupViews casts it back to
        // FragmentWaterHistoryBinding before each use.
        return DataBindingUtil.inflate<FragmentWaterHistoryBinding>(inflater, R.layout.x0n, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return historyViewModel
    }

    override fun setupViews() {
        (binding as FragmentWaterHistoryBinding).titleBar.setBackClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        (binding as FragmentWaterHistoryBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (binding as FragmentWaterHistoryBinding).recyclerView.adapter = adapter
        // The fragment itself is the lifecycle owner, so updates reach the adapter only while the
        // fragment is at least started.
        historyViewModel.liveEntries.observe(this) {
            adapter.setList(it)
        }
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
