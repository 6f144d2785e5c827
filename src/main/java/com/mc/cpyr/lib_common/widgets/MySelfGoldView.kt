package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import cn.dwkandroidrwd.hypctsoptic.R

import cn.dwkandroidrwd.hypctsoptic.R.styleable as Styleables
import app.award.progress.ProgressManager
import app.ui.animation.AnimatorTween
import app.ui.animation.LifecycleAnimator
import app.common.core.lib.ui.animation.OnAnimTypeAniListener

import app.base.log.Logger

import ext.ui.widget.text.TextViewStyler

/**
 *  个人中心  金币数值展示控件
 */
class MySelfGoldView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int

    init {
        val contentView = View.inflate(context, R.layout.inv, this)
        myselfTitle = contentView.findViewById(R.id.rr0)
        myselfGold = contentView.findViewById(R.id.x2b)
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MySelfGoldView)
        color = obtainStyledAttributes.getColor(0, 0)
        obtainStyledAttributes.recycle()
        TextViewStyler.applyTextColor(myselfTitle, color)
        TextViewStyler.applyTextColor(myselfGold, color)
    }

    private val log: Logger.AdLogger
        get() = Logger.tag(MySelfGoldView::class.java.simpleName)

    fun setGoldNum(goldNum: Float) {
        var owner = getTag(R.id.z4a) as LifecycleOwner?
        //1. 先从本身查看是否已经注册
        var parent: ViewParent? = parent
        //2. 上层
        while (owner == null && parent is View) {
            owner = (parent as View).getTag(R.id.z4a) as LifecycleOwner?
            parent = parent.getParent()
        }
        //找到了
        if (owner != null) {
            val listener = object : OnAnimTypeAniListener {
                override fun onValue(value: Float) {
                    myselfGold.text = value.toInt().toString()
                }

                override fun onAniEnd() {
                    myselfGold.text = ProgressManager.instance.progress.toInt().toString()
                }
            }
            val tween: LifecycleAnimator = AnimatorTween(owner, listener)
            val currentGold = ProgressManager.instance.progress
            tween.animate(myselfGold, 1000L, currentGold, currentGold + goldNum)
        }
        ProgressManager.instance.addProgress(goldNum.toFloat())
    }
}
