/*
 * Shows a countdown that starts as soon as the view is built and keeps the view disabled until it
 * runs out. Each one-second tick rewrites the title with the seconds left. At the end the title
 * switches to a close label and the view becomes enabled. cancelTimer stops the countdown early.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.dwkandroidrwd.hypctsoptic.R

import cn.dwkandroidrwd.hypctsoptic.R.styleable as Styleables
import app.base.log.Logger
import app.text.codec.core.strings.TextDecoder

/**
 * 倒计时控件
 */
class CountDownCloseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val titleText: AppCompatTextView
    private val closeIcon: AppCompatImageView
    private var countDownSeconds: Int = 3
    private var timer: CountDownTimer? = null

    init {
        val contentView = View.inflate(context, R.layout.jj2, this)
        titleText = contentView.findViewById(R.id.e8t)
        closeIcon = contentView.findViewById(R.id.b8h)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleables.CountDownCloseView)
        // Length in seconds from the first styleable attribute, 3 when unset.
        countDownSeconds =
            obtainStyledAttributes.getInteger(0, 3)
        obtainStyledAttributes.recycle()
        // Disabled until onFinish, so clicks do nothing during the countdown.
        isEnabled = false
        timer = object : CountDownTimer(countDownSeconds * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                titleText.text =
                    context.getString(R.string.countDownTitle, millisUntilFinished / 1000 + 1)
            }

            override fun onFinish() {
                titleText.text = context.getString(R.string.donate_close)
                isEnabled = true
            }
        }
        timer!!.start()
    }

    private val log: Logger.AdLogger
        get() = Logger.tag(TextDecoder.decode(byteArrayOf(), 123))

    /**
     * After cancel, onFinish never runs, so the view stays disabled and keeps the last tick's
     * text.
     */
    fun cancelTimer(){
        timer?.cancel()

        timer = null
    }
}
