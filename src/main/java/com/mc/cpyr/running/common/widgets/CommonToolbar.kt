/*
 * A toolbar view that inflates its layout into itself and reads a background and a mode from
 * styled attributes. The mode decides whether the wallet and the back button are shown. Clicks on
 * those two items go to an optional listener. The listener is read at click time, so it can be set
 * after construction. Balance updates pass straight to the wallet view.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.dwkandroidrwd.hypctsoptic.R.styleable as ToolbarAttrs
import app.ui.base.view.common.databinding.ToolbarBinding
import cn.dwkandroidrwd.hypctsoptic.R

class CommonToolbar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ToolbarBinding
    private var backgroundDrawable: Drawable
    @JvmField var toolbarListener: ToolbarListener? = null
    private var mode = 0

    val walletView: UserWalletView
        get() = binding.userWallet

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bcl,
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            ToolbarAttrs.CommonToolbar
        )

        // With no drawable at index 0, the background falls back to plain white. The mode defaults
        // to 0, which hides the wallet.
        backgroundDrawable = typedArray.getDrawable(0)
            ?: ColorDrawable(Color.WHITE)
        mode = typedArray.getInt(1, 0)

        // Wallet is hidden in mode 0
        binding.userWallet.visibility = if (mode == 0) View.GONE else View.VISIBLE

        // Back button is hidden in mode 2
        binding.backButton.visibility = if (mode == 2) View.GONE else View.VISIBLE

        binding.toolbarRoot.background = backgroundDrawable
        // Recycled only after both values are read, because a TypedArray cannot be used once it is
        // returned.
        typedArray.recycle()

        // Handlers initialization for clicks on the appropriate toolbar items
        binding.backButton.setOnClickListener { toolbarListener?.onBackClicked() }
        binding.userWallet.setOnClickListener { toolbarListener?.onWalletClicked() }
    }

    /**
     * Same effect as assigning the field directly; a new listener replaces the old one, and clicks
     * before any is set do nothing.
     */
    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    /**
     * Forwarded even when mode 0 has hidden the wallet.
     */
    fun setWalletBalance(balance: Int) {
        binding.userWallet.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClicked()
        fun onWalletClicked()
    }
}
