/*
 * Ties one lazily created ValueAnimator to a lifecycle, registering itself as observer at
 * construction and cancelling the animator when the owner is destroyed.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(@JvmField val owner: LifecycleOwner) : DefaultLifecycleObserver {
    val animator by lazy { ValueAnimator() }

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearAnim() {
        // Reading animator here creates it if it was never used, then cancel stops any running
        // animation.
        animator.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) = clearAnim()
}
