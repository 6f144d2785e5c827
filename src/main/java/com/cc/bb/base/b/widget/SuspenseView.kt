package com.cc.bb.base.b.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A floating gold of the running tab's page: it shows its gold while [ready], and the seconds left while it counts
 * down to the next one ([countDownState]). Its tag names its kind and gold ("suspense:gold:30").
 */
class SuspenseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var countDownState = false
    var ready = false
}
