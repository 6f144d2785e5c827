/*
 * Builds the fragment view from a data binding that the subclass supplies, instead of from a
 * layout id. onCreateView stores the binding on the view lifecycle. onActivityCreated calls
 * setupViews and posts a frame callback, onResume flushes pending bindings, and onDestroyView
 * unbinds it.
 */
package app.base.viewmodel

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) : T

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Set in onCreateView; it is lateinit, so any read before then throws.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Watch on [Choreographer.FrameCallback]
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        setupViews()
        // watch on Choreographer callback
        Choreographer.getInstance().postFrameCallback(ChoreographerFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
        releaseViews()
    }

    override fun onResume() {
        super.onResume()
        // Applies queued binding expressions now instead of on the next frame.
        binding.executePendingBindings()

    }

    override fun releaseViews() {

    }

    open fun setupViews() {
    }

}
