package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.listener.ClickListener
import app.ui.listener.PopupListener
import app.ui.listener.ViewTouchListener
import com.feature.core.guide.popup.LayoutProvider

/**
 * A guide over an activity: it dims the screen but for its target view, shows its components beside the target and
 * hands the taps on to its listeners: a tap on the target to the click listener, which dismisses the guide when it
 * returns true; a tap elsewhere, which the guide keeps unless [Config.outsideTouchable], to the touch listener.
 */
class Guide private constructor(private val builder: Builder) {

    /** What the guide lets through: with [outsideTouchable] a tap off the target reaches the views below. */
    class Config {
        var outsideTouchable = true
    }

    class Builder {
        val config = Config()
        internal var target: View? = null
        internal var alpha = 150
        internal var corner = 0
        internal var overlayTarget = false
        internal val padding = Rect()
        internal val components = ArrayList<LayoutProvider>()
        internal var clickListener: ClickListener? = null
        internal var touchListener: ViewTouchListener? = null
        internal var popupListener: PopupListener? = null

        fun setTargetView(view: View) = apply { target = view }
        fun setAlpha(alpha: Int) = apply { this.alpha = alpha }
        fun setHighlightCorner(corner: Int) = apply { this.corner = corner }
        fun setOverlayTarget(overlay: Boolean) = apply { overlayTarget = overlay }
        fun setPaddingLeft(padding: Int) = apply { this.padding.left = padding }
        fun setPaddingTop(padding: Int) = apply { this.padding.top = padding }
        fun setPaddingRight(padding: Int) = apply { this.padding.right = padding }
        fun setPaddingBottom(padding: Int) = apply { this.padding.bottom = padding }
        fun addComponent(component: LayoutProvider) = apply { components.add(component) }
        fun setOnTargetClickListener(listener: ClickListener) = apply { clickListener = listener }
        fun setOnViewTouchListener(listener: ViewTouchListener) = apply { touchListener = listener }
        fun setPopupListener(listener: PopupListener) = apply { popupListener = listener }

        fun build(activity: Activity): Guide = Guide(this)
    }

    private var overlay: Overlay? = null

    fun show(activity: Activity) {
        if (overlay != null) return
        val target = builder.target ?: return
        val decor = activity.window.decorView as ViewGroup
        val view = Overlay(activity, target)
        builder.components.forEach { view.addComponent(it) }
        decor.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = view
        builder.popupListener?.onShow()
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
        builder.popupListener?.onDismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(context: Context, private val target: View) : FrameLayout(context) {
        private val density = resources.displayMetrics.density
        private val hole = RectF()
        private val dim = Paint().apply { color = Color.argb(builder.alpha, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        // the target's area, with the guide's padding, in this overlay's coordinates
        private fun targetArea(): RectF {
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val own = IntArray(2).also { getLocationInWindow(it) }
            val left = (at[0] - own[0]).toFloat()
            val top = (at[1] - own[1]).toFloat()
            hole.set(
                left - builder.padding.left, top - builder.padding.top,
                left + target.width + builder.padding.right, top + target.height + builder.padding.bottom
            )
            return hole
        }

        fun addComponent(component: LayoutProvider) {
            val view = component.inflateView(LayoutInflater.from(context))
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            view.tag = component
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val area = targetArea()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val component = child.tag as? LayoutProvider ?: continue
                val x = if (component.getAlpha() == 0) area.left else area.centerX() - child.width / 2f
                val y = if (component.getGravity() == 4) area.bottom else area.top - child.height
                child.translationX = x + component.getWidth() * density
                child.translationY = y + component.getHeight() * density
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            if (!builder.overlayTarget) {
                val corner = builder.corner * density
                canvas.drawRoundRect(targetArea(), corner, corner, clear)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val onTarget = targetArea().contains(event.x, event.y)
            if (event.action == MotionEvent.ACTION_UP) {
                if (!onTarget) builder.touchListener?.onViewTouch(target, false)
                else if (builder.clickListener?.onClick(target) == true) dismiss()
            }
            return onTarget || !builder.config.outsideTouchable
        }
    }
}
