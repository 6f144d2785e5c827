/*
 * Shows a cash amount as an animated progress value whose label reports the amount left to reach a
 * maximum. The constructor inflates a data-bound layout and hands it this view, so the layout
 * reads the observable fields declared here. Setting mMoney animates mProgress from 0 up to the
 * new amount. Setting mMax rebuilds the sMAX label from the maximum minus the current mMoney and
 * sets mMaxProgress.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import cn.dwkandroidrwd.hypctsoptic.R.styleable as Styleables
import app.award.progress.ProgressManager
import app.common.core.lib.databinding.CashProgressLayoutBinding

import cn.dwkandroidrwd.hypctsoptic.R

import o0O00o00.oO0o0o.oOOo0OO

import app.text.format.core.StringFormatter

/**
 *  现金进度条
 */
class CashProgressLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    private val binding: CashProgressLayoutBinding

    var mProgress = ObservableField(0)
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField(0)

    var mMax: Int = 100
        set(value) {
            // The gap is taken against the current mMoney, so mMoney must be set first for the
            // label to show the right remainder.
            val formatted = ProgressManager.instance.formatProgress(value - mMoney)
            val builder = StringBuilder()
            StringFormatter.appendDecoded(byteArrayOf(), 82, builder, formatted)
            sMAX.set(builder.append(oOOo0OO.ooO0Oo(byteArrayOf(), 173)).toString())
            // Offset by 30, so a maximum of 100 gives mMaxProgress 70.
            mMaxProgress.set(value - 30)
        }

    var mMode = ObservableField(0)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my6, this, true)
        // Binds this instance into the layout; without it the layout's expressions would have no
        // source for the fields.
        binding.setLayout(this)
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, Styleables.CashProgressLayout)
            // Mode comes from the first styleable attribute and defaults to 0; any failure is
            // printed and the default stays, and the finally block still recycles the array.
            mMode.set(typedArray.getInt(0, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            // Truncates toward zero, so 12.7f animates 0 to 12.
            val target = field.toInt()
            // Ends any running animation first so two animators never write mProgress at once.
            animator?.end()
            // A zero or negative amount starts no animation.
            if (target > 0) {
                animator = ValueAnimator.ofInt(0, target)
                animator?.apply {
                    setDuration(1000L)
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener { mProgress.set(it.animatedValue as Int) }
                    start()
                }
            }
        }

    var animator: ValueAnimator? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            oOOo0OO.ooO0Oo(byteArrayOf(), 199)
        }
    }
}
