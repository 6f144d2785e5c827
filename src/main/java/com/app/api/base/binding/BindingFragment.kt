/*
 * Base fragment that inflates its view through data binding, ties the binding to the view
 * lifecycle, and releases it when the view is destroyed. Loading and dialog handling come from
 * LoadingFragment.
 */
package com.app.api.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.api.base.ApiViewModel
import com.app.api.base.LoadingFragment

abstract class BindingFragment<T : ViewDataBinding, VM : ApiViewModel> : LoadingFragment() {

    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    /**
     * createViewModel runs once, on first access, and lasts as long as the fragment.
     */
    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the returned root itself, so the binding is not attached
        // to the container here.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so observers stop when the view
        // goes away even if the fragment remains.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check covers a view destroyed before onCreateView assigned binding; a later
        // onCreateView assigns a new one.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}
