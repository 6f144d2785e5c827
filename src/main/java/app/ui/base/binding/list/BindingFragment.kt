/*
 * Fragment base that inflates its layout through data binding, ties the binding to the view
 * lifecycle and turns the view model's finish and loading events into closing the activity or
 * showing the loading dialog. onCreateView relies on the parent's onCreateView reaching
 * createBindingView, so binding is set before its lifecycle owner is assigned and observers
 * attach; onDestroyView unbinds it.
 */
package app.ui.base.binding.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.binding.ProgressFragment
import androidx.lifecycle.Observer

abstract class BindingFragment<T : ViewDataBinding, VM : CommonViewModel> : ProgressFragment() {
    
    lateinit var binding: T
    
    /**
     * Created on first access, which happens in observeViewModel during onCreateView.
     */
    val viewModel: VM by lazy { createViewModel() }
    
    override fun createBindingView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The root is not attached to the parent here; it is returned for the fragment to add.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
        return binding.root
    }
    
    abstract fun getLayoutId(): Int

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super<ProgressFragment>.onCreateView(inflater, parent, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel()
        return view
    }

    open fun observeViewModel() {
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer { finished ->
            if (finished == true) {
                activity?.finish()
            }
        })

        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer { setting ->
            if (setting.enabled) {
                showLoading(setting.label)
            } else {
                hideLoading()
            }
        })
    }

    override fun onDestroyView() {
        super<ProgressFragment>.onDestroyView()
        // Guards the case where the view was torn down before binding was ever set.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        releaseResources()
    }

    override fun releaseResources() {
        // 子类可重写此方法释放资源
    }
    
    
    abstract fun createViewModel(): VM
    
}
