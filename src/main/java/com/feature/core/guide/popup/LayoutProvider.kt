package com.feature.core.guide.popup

import android.view.LayoutInflater
import android.view.View

/**
 * A view that a guide ([com.mc.cpyr.guide.Guide]) shows beside its target: [getGravity] 4 puts it below the target
 * (any other value above it), [getAlpha] 0 aligns its start with the target's (any other value centres it on the
 * target), and [getWidth]/[getHeight] shift it across and down, in dp.
 */
interface LayoutProvider {
    fun inflateView(inflater: LayoutInflater): View
    fun getWidth(): Int
    fun getGravity(): Int
    fun getAlpha(): Int
    fun getHeight(): Int
}
