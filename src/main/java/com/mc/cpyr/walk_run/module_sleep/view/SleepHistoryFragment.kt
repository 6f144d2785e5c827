/*
 * Shows a vertical list of records from a SignInViewModel, reached through the router path on the
 * class. The binding comes from inflateBinding, and setupViews then wires the back button, the
 * list and an observer that pushes each emitted record list into the adapter.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.core.common.module.sleep.databinding.SleepHistoryBinding
import app.ui.countdown.adapter.TimeItemAdapter
import app.signin.viewmodel.SignInViewModel
import cn.dwkandroidrwd.hypctsoptic.R

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * The ViewModel is created lazily and scoped to this fragment, and NewInstanceFactory requires
     * SignInViewModel to have a no-argument constructor.
     */
    private  val viewModel : SignInViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SignInViewModel::class.java)
    }
    val adapter=TimeItemAdapter()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):ViewDataBinding {
       return DataBindingUtil.inflate(
            inflater,
            R.layout.n71,
            container,
            false
        )
    }

    override fun getViewModel(): BaseViewModel =viewModel
    override fun setupViews() {
        // The cast succeeds only if the layout inflated in inflateBinding generates
        // SleepHistoryBinding; otherwise it throws ClassCastException.
        val binding=this.binding as SleepHistoryBinding
        binding.toolbar.setBackClickListener{
            // Back closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter=adapter
        // Each emission replaces the adapter's contents wholesale.
        viewModel.liveRecords.observe(this){
            adapter.setList(it)
        }
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
