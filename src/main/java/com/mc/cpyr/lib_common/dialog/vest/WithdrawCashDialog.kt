/*
 * Shows a routed withdrawal dialog built from a balance and a target amount passed in its
 * arguments. The overrides supply the data-bound layout, a window narrower than the screen and a
 * transparent background. When the activity is created, the dialog reads both amounts and reports
 * an event. It then fills the amount and app-name texts and picks the button label by comparing
 * balance with amount. Finally it wires the withdraw and close listeners and feeds the progress
 * view the balance as its current value and the truncated amount as its maximum.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import cn.dwkandroidrwd.hypctsoptic.R

import strings.decode.StringDecoder

import app.toast.DialogUtils as ViewAnimator
import app.common.ui.core.databinding.WithdrawCashDialogBinding
import app.ad.dialog.BaseBindingDialog
import app.dialog.listeners.WithdrawCloseListener as CloseClickListener
import app.dialog.listeners.WithdrawConfirmListener as WithdrawClickListener
import app.animation.fly.SpanStyler as SpanUtils
import app.core.base.ui.common.page.ScreenMetrics as ScreenUtils
import app.base.core.common.di.holder.baseAppComponent
import app.strings.builder.core.BuilderHelper
import app.strings.codec.core.impl.TextCipher
import app.stats.store.EventReporter
import common.util.ext.size.dpToPx

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialog<WithdrawCashDialogBinding>() {

    /**
     * Both amounts stay 0 when no arguments are set, so that case shows a zero amount and takes
     * the enough-balance branch.
     */
    var balance: Float = 0f
    var amount: Float = 0f

    companion object {
        const val INITIAL_VALUE: Int = 0

        /**
         * Runs once when the companion is first loaded, and every result is discarded.
         */
        init {
            TextCipher.decrypt(byteArrayOf(), 61)
            TextCipher.decrypt(byteArrayOf(), 177)
            TextCipher.decrypt(byteArrayOf(), 228)
        }
    }

    override fun createBinding2(inflater: LayoutInflater, parent: ViewGroup?): WithdrawCashDialogBinding {
        return DataBindingUtil.inflate<WithdrawCashDialogBinding>(inflater, R.layout.dialog_withdraw_cash, parent, false, null)
    }

    override fun getWindowWidth(): Int {
        // The width is the screen width minus 74 dp in pixels, e.g. if 74 dp is 222 px, a 1080 px
        // screen gives 858 px.
        return ScreenUtils.getScreenWidth() - dpToPx(baseAppComponent.application(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(TextCipher.decrypt(byteArrayOf(), 100))
        arguments?.let {
            balance = it.getFloat(StringDecoder.decode(byteArrayOf(), 215))
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 250))
        }
        // toInt truncates, so 12.9 shows as "12", and this same string is the keyword coloured
        // inside the title.
        val amountValue = amount.toInt().toString()
        val titleBuilder = StringBuilder()
        BuilderHelper.appendDecoded(byteArrayOf(), 54, titleBuilder, amountValue)
        val title = BuilderHelper.buildWithSuffix(byteArrayOf(), 230, titleBuilder)
        (binding as WithdrawCashDialogBinding).tvAmount.text = SpanUtils.colorKeyword(
            title,
            amountValue,
            63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 133)),
            false
        )
        // The name text is a decoded prefix, then the app label, then a suffix added by
        // joinWithSuffix.
        val nameBuilder = StringBuilder().append(TextCipher.decrypt(byteArrayOf(), 179))
        // Falls back to an empty name when the app label cannot be resolved
        val appName = try {
            val packageManager = baseAppComponent.application().packageManager
            val packageInfo = packageManager.getPackageInfo(baseAppComponent.application().packageName, 0)
            // labelRes is 0 when the label is a plain string rather than a resource, and getString
            // then throws, which the catch turns into an empty name.
            val labelRes = packageInfo.applicationInfo.labelRes
            baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val text = BuilderHelper.joinWithSuffix(byteArrayOf(), 84, nameBuilder.append(appName))
        (binding as WithdrawCashDialogBinding).tvAppName.text = text
        // Equal values count as enough balance, e.g. a balance of 10 and an amount of 10 take the
        // first label.
        if (balance >= amount) {
            (binding as WithdrawCashDialogBinding).btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 45)
        } else {
            (binding as WithdrawCashDialogBinding).btnWithdraw.text = TextCipher.decrypt(byteArrayOf(), 71)
        }
        // The listeners receive this dialog instance, so they can act on it when clicked.
        ViewAnimator.zoomView((binding as WithdrawCashDialogBinding).btnWithdraw, this)
        (binding as WithdrawCashDialogBinding).btnWithdraw.setOnClickListener(WithdrawClickListener(this))
        (binding as WithdrawCashDialogBinding).btnClose.setOnClickListener(CloseClickListener(this))
        (binding as WithdrawCashDialogBinding).progressView.mMoney = balance
        (binding as WithdrawCashDialogBinding).progressView.mMax = amount.toInt()
    }


    override fun getBackgroundDrawable(): Drawable? {
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        return ColorDrawable(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearState() {

    }
}
