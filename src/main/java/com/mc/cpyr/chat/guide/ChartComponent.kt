/*
 * Supplies a fixed layout, plus fixed width, height, gravity and alpha values, to a guide popup
 * through LayoutProvider. It also registers itself as an observer of the owner's lifecycle as soon
 * as it is constructed.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.dwkandroidrwd.hypctsoptic.R
import com.feature.core.guide.popup.LayoutProvider

class ChartComponent(
    var owner: LifecycleOwner
) : LifecycleObserver, LayoutProvider {

    init {
        // Running this in init means each instance is attached to owner's lifecycle from
        // construction onward.
        owner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun inflateView(inflater: LayoutInflater): View {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, so
        // no parent applies the XML root's layout params; the matching lint warning is suppressed
        // above.
        return inflater.inflate(R.layout.hc9, null, false)
    }

    override fun getWidth() = -80
    override fun getGravity() = 4
    override fun getAlpha() = 0
    override fun getHeight() = 48

}
