/*
 * Shows the user's gold in a wallet whose rounded background color comes from an XML attribute.
 * The view hides itself if AppProxy.isStartAllowed() returns true when it is constructed.
 * setUserGold animates the amount shown toward a new value.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.dwkandroidrwd.hypctsoptic.R

import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import app.animation.fly.DpUtils

import androidx.databinding.DataBindingUtil

import app.debug.AppProxy

import app.ui.listeners.WalletAnimationListener

import o0O00o00.oO0o0o.oOOo0OO

import app.main.base.common.ui.databinding.UserWalletBinding

class UserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: UserWalletBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cgi, this, true) as UserWalletBinding

    var label: String
        private set

    fun setUserGold(gold: Int) {
        // The animation starts from the number currently shown, or from 0 if that text is not an
        // integer. For example, it goes from 120 to 500 over one second, and each update goes to a
        // listener that is given this view.
        ValueAnimator.ofInt(binding.amountText.text.toString().toIntOrNull() ?: 0, gold).apply {
            duration = 1000
            addUpdateListener(WalletAnimationListener(this@UserWalletView))
        }.start()

    }

    init {
        visibility = if (AppProxy.isStartAllowed()) View.GONE else View.VISIBLE
        val t = context.obtainStyledAttributes(attrs, R.styleable.UserWalletView)
        label = t.getString(0) ?: oOOo0OO.ooO0Oo(byteArrayOf(), 27)
        val builder = DrawableLoader.Builder()
        builder.shape(Shape.RECTANGLE)
        // The label string is passed on as the solid color of a rectangle with 16 dp corners.
        builder.solidColor(label)
        builder.cornerRadius(DpUtils.dpToPx(16f))
        binding.walletLayout.background = builder.build()
        t.recycle()
    }


}
