/*
 * Base fragment tied to a view model. onCreate observes the view model's events through
 * MessageObserver, and onResume calls onFirstResume once per instance, guarded by firstResumed.
 */
package app.base.viewmodel

import android.content.Context
import android.os.Bundle
import base.ui.page.BaseActivity2

abstract class BaseFragment : app.common.fragment.BaseFragment() {

    /**
     * No method here resets it, so onFirstResume does not run again when the view is recreated.
     */
    var firstResumed = false

    abstract fun getViewModel(): BaseViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // fails fast when the host is not a BaseActivity2
        context as BaseActivity2<*, *, *>
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // watch events
        getViewModel().events.observe(this, MessageObserver(this))

    }

    override fun onResume() {
        super.onResume()
        if (!firstResumed){
            firstResumed = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun releaseViews() {

    }

}
