package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import cn.dwkandroidrwd.hypctsoptic.R

/** A one-line flipper of notice texts: each message shows in turn, sliding in from the bottom. */
class MarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    var items: MutableList<String> = ArrayList()
    var position = 0
    var isAnimStarted = false
    var hasSetAnimDuration = false
    var animDuration = 1000
    var inAnimResId = R.anim.abc_slide_in_bottom
    var outAnimResId = R.anim.abc_slide_out_top

    fun setMessages(messages: List<String>) {
        items = ArrayList(messages)
    }

    fun createItemView(text: String): View {
        var view = getChildAt((displayedChild + 1) % 3) as TextView?
        if (view == null) {
            view = TextView(context)
            view.gravity = Gravity.CENTER_VERTICAL
            view.maxLines = 1
        }
        view.text = text
        return view
    }
}
