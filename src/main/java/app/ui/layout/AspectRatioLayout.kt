/*
 * Lays out its first child at a fixed ratioWidth×ratioHeight pixel size and uses view scaling to
 * fit that child into the padded width, sizing itself to keep the ratio. This only applies when
 * layoutMode is 4 and both ratio values are positive; otherwise it behaves as a plain FrameLayout.
 * onMeasure computes scale and onLayout reads it, so layout relies on a measure pass having run
 * first.
 */
package app.ui.layout

import android.content.Context
import android.widget.FrameLayout

/**
 * 支持按比例自适应的FrameLayout
 */
class AspectRatioLayout(context: Context) : FrameLayout(context, null, 0) {
    /**
     * Java sees this property as getRatioMode/setRatioMode, and cardMode is a second name for the
     * same value.
     */
    @get:JvmName("getRatioMode") @set:JvmName("setRatioMode") var layoutMode :Int = 0
    var ratioWidth : Int = 0
    var ratioHeight : Int = 0
    /**
     * Written by onMeasure and applied to the child in onLayout.
     */
    var scale = 1f
    var cardMode: Int get() = layoutMode; set(value) { layoutMode = value }

    private fun isRatioSet(): Boolean {
        return layoutMode == 4 && ratioWidth>0 && ratioHeight>0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isRatioSet()){
            // Only child 0 is considered. With no children, it falls back to FrameLayout
            // measuring.
            this.getChildAt(0)?.let { child ->
                val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val maxWidth = defaultWidth - (paddingStart + paddingEnd)
                // Example: a measured width of 1080, no padding and ratio 1920×1080 give scale
                // 0.5625 and a height of (1080×0.5625).toInt() = 607.
                scale = maxWidth / ratioWidth.toFloat()
                // The child is then measured at its exact unscaled ratio size, not at this
                // layout's size.
                setMeasuredDimension(defaultWidth,( ratioHeight * scale).toInt() + paddingTop + paddingBottom)
                //子view按比例缩放
                child.measure(MeasureSpec.makeMeasureSpec(ratioWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ratioHeight, MeasureSpec.EXACTLY))
            } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isRatioSet()){
            this.getChildAt(0)?.let { child ->
                //保证子view填满父view
                val width = right - left
                val height = bottom - top
                val padding = paddingStart + paddingEnd
                val padding1 = paddingTop + paddingBottom
                // The child box is centred around the padded area at full ratio size. With width
                // 1080, ratioWidth 1920 and no padding, the shift is (1920−1080)/2 = 420, giving
                // l=−420 and r=1500.
                val videoWidthRemove = (ratioWidth - (width - padding)) / 2
                val videoHeightRemove = (ratioHeight - (height - padding1)) / 2
                val l = paddingStart - videoWidthRemove
                val r = width + videoWidthRemove - paddingEnd
                val t = paddingTop - videoHeightRemove
                val b = height + videoHeightRemove - paddingBottom
                // Scaling happens around the child's default centre pivot, so the centred
                // 1920-wide box shrinks to 1080 visible pixels and fills the area.
                child.scaleX = scale
                child.scaleY = scale
                child.layout(l, t, r, b)
            }
        }else{
            super.onLayout(changed, left, top, right, bottom)
        }
    }

}
