/*
 * Moves and resizes a view between two rectangles by linear interpolation. Bounds is the value
 * type for those rectangles. The callback interfaces report progress, start and end, and supply a
 * drawable.
 */
package app.animation.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import app.guard.builder.codec.core.BuilderCodec
import app.guard.strings.codec.core.StringCodec
import base.text.StringDecoder

object ViewTransitions {
    init {
        // Decoded when the class loads; the result is not used.
        StringCodec.decode(byteArrayOf(), 221)
    }

    interface TransitionCallback {
        fun update(progress: Float)

        fun onAnimationStart(animation: Animator)

        fun onAnimationEnd(animation: Animator)
    }

    fun interface DrawableProvider {
        fun getDrawable(): Drawable?
    }

    @JvmStatic
    fun interpolateBounds(startView: View?, start: Bounds, end: Bounds, fraction: Float) {
        val endX = end.x.toFloat()
        val beginX = start.x.toFloat()
        val endY = end.y.toFloat()
        val beginY = start.y.toFloat()
        val endWidth = end.width.toFloat()
        val beginWidth = start.width.toFloat()
        val endHeight = end.height.toFloat()
        val beginHeight = start.height.toFloat()

        startView!!.x = beginX + (endX - beginX) * fraction
        startView.y = beginY + (endY - beginY) * fraction
        val layoutParams = startView.getLayoutParams()
        layoutParams.width = (beginWidth + (endWidth - beginWidth) * fraction).toInt()
        layoutParams.height = (beginHeight + (endHeight - beginHeight) * fraction).toInt()
        // Setting the layout params again requests a layout, so the new width and height take
        // effect. Changing x and y alone would not resize the view.
        startView.setLayoutParams(layoutParams)
    }

    /**
     * Equality compares all four fields and matches hashCode, so equal rectangles work as map or
     * set keys.
     */
    class Bounds(@JvmField var x: Int, @JvmField var y: Int, @JvmField var width: Int, @JvmField var height: Int) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Bounds) {
                return false
            }
            val bounds = other
            return this.x == bounds.x && this.y == bounds.y && this.width == bounds.width && this.height == bounds.height
        }

        public override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination. For example, (1,2,3,4) gives
            // ((31+2)*31+3)*31+4 = 31810.
            return ((31 * this.x + this.y) * 31 + this.width) * 31 + this.height
        }

        public override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 237)).append(x).append(StringDecoder.decode(byteArrayOf(), 151))
                .append(y)
                .append(StringCodec.decode(byteArrayOf(), 10)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 48)).append(height)
            // Each field value follows a decoded piece of text, and BuilderCodec appends one final
            // decoded piece before the result is returned.
            return BuilderCodec.appendDecoded(byteArrayOf(57), 16, builder)
        }
    }
}
