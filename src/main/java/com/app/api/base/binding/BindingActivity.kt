/*
 * Base activity that sets a data-binding layout as its content view and lazily creates a view
 * model through a subclass factory.
 */
package com.app.api.base.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.api.base.ApiViewModel
import com.app.api.base.BaseLifecycleActivity

abstract class BindingActivity<T : ViewDataBinding, VM : ApiViewModel> :
    BaseLifecycleActivity() {

    /**
     * createViewModel runs once, on first access, and the same instance is returned afterwards.
     */
    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // Depends on initView having assigned binding during onCreate.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this)
    }
}
