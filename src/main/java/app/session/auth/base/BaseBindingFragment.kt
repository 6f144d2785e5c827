/*
 * A base binding fragment that calls releaseResources right after the superclass tears down the
 * view. The method is empty here, and subclasses override it.
 */
package app.session.auth.base

import androidx.databinding.ViewDataBinding
import app.ui.base.binding.list.DataViewModel
import app.ui.base.binding.list.ListFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM :DataViewModel> : ListFragment<T, VM>(){
    override fun releaseResources() {}
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

}
