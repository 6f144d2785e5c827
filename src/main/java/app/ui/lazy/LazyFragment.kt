/*
 * Delays a subclass's loadData until its view exists, the fragment is resumed and it is not
 * hidden. onCreateView, onResume and onHiddenChanged each call dispatchLazyLoad to check the
 * shared flags. Meanwhile onPause and onDestroyView clear flags, so later calls wait until every
 * condition holds again.
 */
package app.ui.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseFragment2
import androidx.databinding.DataBindingUtil

abstract class LazyFragment<T : ViewDataBinding> : BaseFragment2<T>()
{
    var viewCreated = false
    var resumed = false
    var loadPending = true

    abstract fun getLayoutId():Int
    abstract fun loadData()

    /**
     * Returns the binding that onCreateView already inflated, so it cannot be used before that
     * point.
     */
    override fun createBinding(inflater:LayoutInflater, container:ViewGroup?):T = requireBinding()
    override fun releaseBinding() { }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View
    {
        loadPending = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        dispatchLazyLoad()
        return requireBinding().root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        viewCreated = false
        releaseBinding()
    }

    override fun onHiddenChanged(hidden:Boolean)
    {
        super.onHiddenChanged(hidden)
        if(!hidden) dispatchLazyLoad()
    }

    override fun onPause()
    {
        super.onPause()
        resumed = false
    }

    override fun onResume()
    {
        super.onResume()
        resumed = true
        dispatchLazyLoad()
    }

    // Calls loadData once per created view, when the fragment is resumed and visible
    fun dispatchLazyLoad()
    {
        if(!loadPending || !viewCreated || !resumed || isHidden) return
        // The flag is cleared before loadData runs, so a dispatch started from inside loadData
        // cannot begin a second load.
        loadPending = false
        loadData()
    }

}
