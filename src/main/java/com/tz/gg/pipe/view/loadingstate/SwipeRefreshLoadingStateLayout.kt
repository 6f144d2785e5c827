/*
 * A SwipeRefreshLayout that inflates an empty-state view and an error-state view from styled
 * attributes and sends clicks on them to onReloadingListener as onEmptyReload or onErrorReload.
 * Construction reads each view's layout, icon and text, attaches the click handler and hides both
 * views. onMeasure and onLayout let the superclass run first, then measure and place only those
 * two views again, centred horizontally below the top padding. Each setRefreshing call outside a
 * state restore hides both views again. Child layout params are always StateLayoutParams so that
 * margins can be read.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.ext.hide
import app.core.impl.AdManager
import app.ui.console.ConsoleFragment
import cn.dwkandroidrwd.hypctsoptic.R

class SwipeRefreshLoadingStateLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
    /**
     * While null, clicks on either state view have no effect.
     */
    var onReloadingListener: ConsoleFragment? = null
    /**
     * True only inside onRestoreInstanceState, so setRefreshing calls made during the restore skip
     * updateStateViews.
     */
    private var restoringState = false
    var emptyView: StateViewHolder
    var errorView: StateViewHolder

    /**
     * The clicked view is matched by identity against the two holders' root views; any other view
     * does nothing.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v) {
            emptyView.view -> {
                onReloadingListener?.onEmptyReload()
            }
            errorView.view -> {
                onReloadingListener?.onErrorReload()
            }
        }
    }

    init {
        // Index use below: 0 is the empty icon, 1 the empty layout, 2 the empty text, 3 the error
        // icon, 4 the error layout and 5 the error text.
        val a =
            context.obtainStyledAttributes(attrs, AdManager.loadingStateStyleable, R.attr.i2j, 0)
        // Both layouts fall back to the same default layout when their attribute is unset.
        val emptyLayoutId =
            a.getResourceId(1, R.layout.ru8)
        val errorLayoutId =
            a.getResourceId(4, R.layout.ru8)
        val inflater = LayoutInflater.from(context)
        // This layout is passed as parent only so the root's layout params are generated;
        // attachToRoot is false.
        emptyView = StateViewHolder(inflater.inflate(emptyLayoutId, this, false))
        errorView = StateViewHolder(inflater.inflate(errorLayoutId, this, false))
        emptyView.view.setOnClickListener(clickListener)
        errorView.view.setOnClickListener(clickListener)

        val emptyIconId = a.getResourceId(0, 0)
        // Zero means the attribute is unset, so the layout's own icon stays; the safe call also
        // skips layouts without an icon view.
        if (emptyIconId != 0) {
            emptyView.iconView?.setImageResource(emptyIconId)
        }

        val emptyText = a.getText(2)
        if (!emptyText.isNullOrEmpty()) {
            emptyView.textView?.text = emptyText
        }

        val errorIconId = a.getResourceId(3, 0)
        if (errorIconId != 0) {
            errorView.iconView?.setImageResource(errorIconId)
        }
        val errorText = a.getText(5)
        if (!errorText.isNullOrEmpty()) {
            errorView.textView?.text = errorText
        }

        // Recycled only after every index has been read.
        a.recycle()
        // With both flags off, this layout takes no part in the hierarchy's automatic state
        // saving.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        updateStateViews()
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        // Null and non-StateLayoutParams are rejected, which makes generateLayoutParams(p) wrap
        // them.
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return StateLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    /**
     * Hides both state views whatever the refreshing state; called from init and from
     * setRefreshing.
     */
    fun updateStateViews() {
        emptyView.view.hide()
        errorView.view.hide()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v == emptyView.view || v == errorView.view) {
                val layoutParams = v.layoutParams
                val lp = layoutParams as StateLayoutParams
                val width = v.measuredWidth
                val height = v.measuredHeight
                // State views are centred horizontally and placed below the top padding.
                val leftDelta = parentWidth - width
                // Example: parent 1080 wide and child 600 wide give a delta of 480 and a left of
                // 240; a child at least as wide as the parent starts at 0. Padding is ignored
                // here, and the left margin is added afterwards.
                val childLeft = if (leftDelta > 0) leftDelta / 2 else 0
                val childTop = paddingTop + lp.topMargin
                v.layout(
                    childLeft + lp.leftMargin, childTop, childLeft + lp.leftMargin + width,
                    childTop + height
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v == emptyView.view || v == errorView.view) {
                val layoutParams = v.layoutParams
                // MATCH_PARENT gets EXACTLY and fills the space; any other value gets AT_MOST as a
                // cap. Example: measured width 1080 with 16 padding each side gives 1048.
                val widthMode =
                    if (layoutParams.width == LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val heightMode =
                    if (layoutParams.height == LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                v.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        widthMode
                    ),
                    MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        heightMode
                    )
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Keep the current refreshing state instead of the restored one.
        restoringState = true
        // Read before super, so that the restored value is overwritten with the current one
        // afterwards.
        val wasRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = wasRefreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            updateStateViews()
        }
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        // StateLayoutParams pass through unchanged; any other params are copied into new
        // StateLayoutParams, which take only their width and height.
        return if (checkLayoutParams(p)) p else StateLayoutParams(p)
    }

    class StateLayoutParams : MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {}
        constructor(width: Int, height: Int) : super(width, height) {}
        constructor(source: LayoutParams?) : super(source) {}
    }

    class StateViewHolder(val view: View) {
        /**
         * Either lookup is null when the inflated layout lacks that id, which is why init uses
         * safe calls.
         */
        var textView: TextView? = view.findViewById(android.R.id.text1)
        var iconView: ImageView? = view.findViewById(android.R.id.icon)

    }
}
