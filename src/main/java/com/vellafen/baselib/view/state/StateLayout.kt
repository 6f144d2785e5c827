package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A frame around one content view that shows, in its place, a loading spinner, a no-data text or an error text;
 * tapping the no-data or error text calls the retry listener.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var status: StateStatus = StateStatus.DEFAULT
        private set

    /** The layout's own child from the XML. */
    val contentView: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.tag !== STATE_VIEW }

    private var retryListener: ((View, StateStatus) -> Unit)? = null

    private val loadingView by lazy {
        ProgressBar(context).also { it.tag = STATE_VIEW; addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
    }

    private val messageView by lazy {
        TextView(context).also {
            it.tag = STATE_VIEW
            it.gravity = Gravity.CENTER
            it.setOnClickListener { v -> retryListener?.invoke(v, status) }
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun setOnRetryListener(listener: (View, StateStatus) -> Unit) {
        retryListener = listener
    }

    fun onRefresh(listener: (View, StateStatus) -> Unit) = setOnRetryListener(listener)

    fun showLoading() = show(StateStatus.LOADING, loadingView)

    fun showNoData(message: String?) {
        messageView.text = message
        show(StateStatus.NO_DATA, messageView)
    }

    fun showError(message: String?) {
        messageView.text = message
        show(StateStatus.ERROR, messageView)
    }

    /** Shows [view] (the content view when it is the layout's own child) in place of the state views. */
    fun showView(view: View?, message: String?) = show(StateStatus.DEFAULT, view ?: contentView)

    fun switchState(view: View?, message: String?) = showView(view, message)

    private fun show(state: StateStatus, view: View?) {
        status = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        val STATE_VIEW = Any()
    }
}
