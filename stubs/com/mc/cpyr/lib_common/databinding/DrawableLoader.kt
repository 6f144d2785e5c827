// Stand-in for the shape-drawable builder over forJrking's DrawableDsl (not served): the members the
// callers use, building a plain GradientDrawable.
package com.mc.cpyr.lib_common.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

object DrawableLoader {

    interface DrawableProvider {
        fun loadDrawable(): Drawable
    }

    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    @JvmStatic
    fun builder(shape: Shape): Builder = Builder(shape)

    class Builder(private var shape: Shape = Shape.RECTANGLE) : DrawableProvider {
        private var radius = 0f
        private var solid: Int? = null
        private var angle = GradientAngle.LEFT_RIGHT
        private var colors: IntArray? = null
        private var colorRes: IntArray? = null

        fun shape(shape: Shape) = apply { this.shape = shape }
        fun cornerRadius(radius: Float) = apply { this.radius = radius }
        fun roundRadius(radius: Float) = apply { this.radius = radius }
        fun radius(radius: Float) = apply { this.radius = radius }
        fun solidColor(color: String) = apply { solid = parse(color) }
        fun color(color: String) = apply { solid = parse(color) }

        /** Gradient from colour strings; an empty centre colour is skipped. */
        fun gradient(angle: GradientAngle, start: String, end: String, center: String) = apply {
            this.angle = angle
            colors = listOf(start, center, end).filter { it.isNotEmpty() }.map { parse(it) }.toIntArray()
        }

        /** Gradient from colour resources; a centre of -1 (or a plain colour value) is not a resource. */
        fun gradientColors(angle: GradientAngle, startRes: Int, endRes: Int, centerRes: Int) = apply {
            this.angle = angle
            colorRes = intArrayOf(startRes, centerRes, endRes)
        }

        fun gradientColor(angle: GradientAngle, startRes: Int, endRes: Int, centerRes: Int) =
            gradientColors(angle, startRes, endRes, centerRes)

        fun build(): Drawable = GradientDrawable().apply {
            shape = this@Builder.shape.value
            cornerRadius = radius
            solid?.let { setColor(it) }
            val resolved = colors ?: colorRes?.let { resolve(it) }
            if (resolved != null && resolved.size >= 2) {
                orientation = angle.orientation
                setColors(resolved)
            }
        }

        override fun loadDrawable(): Drawable = build()

        private fun parse(color: String): Int = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { Color.TRANSPARENT }

        private fun resolve(ids: IntArray): IntArray {
            val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            return ids.filter { (it ushr 24) != 0 && (it ushr 24) != 0xFF }.map { context.getColor(it) }.toIntArray()
        }
    }
}
