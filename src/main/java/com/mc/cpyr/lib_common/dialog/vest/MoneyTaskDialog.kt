/*
 * Shows a dialog with an amount already earned, the amount left before a maximum, and a progress
 * view built from the same two values. The Route annotation registers it under a path for ARouter
 * navigation. Everything is filled in onActivityCreated: it reads money and max from the
 * arguments, builds coloured text from them, sets the button label, attaches the click and close
 * listeners, and passes both values to cashProgress. onStop stops the progress animation.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import support.codec.StringDecoder
import app.core.logging.Logger
import app.ad.dialog.BaseBindingDialog
import app.dialog.listeners.MoneyTaskAdClickListener
import app.dialog.listeners.MoneyTaskCloseListener
import app.animation.fly.SpanStyler
import app.common.lib.module.databinding.Vx0Binding
import app.toast.DialogUtils
import app.debug.AppProxy
import app.base.core.ScreenMetrics
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.codec.core.bytes.ByteStringDecoder
import app.strings.format.core.StringFormatter
import common.util.ext.size.dpToPx

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<Vx0Binding>() {

    companion object {
        const val ZERO = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 128)
            StringDecoder.decode(byteArrayOf(), 199)
            ByteStringDecoder.decode(byteArrayOf(), 89)
        }
    }

    /**
     * money and max stay 0 when there is no arguments bundle, and Bundle.getFloat also returns 0f
     * for a missing key.
     */
    var money: Float = 0f
    var max: Float = 0f
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): Vx0Binding {
        return Vx0Binding.inflate(inflater, container, false)
    }

    override fun getWindowWidth(): Int {

        // For example, a 1080 px wide screen at density 3 gives 1080 - 222 = 858 px.
        return ScreenMetrics.width() - dpToPx(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 167))
            max = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 10))
        }

        Logger.instance.logStart()
        val sss = String.format(
            Locale.getDefault(), StringDecoder.decode(
                byteArrayOf(), 11
            ), money
        )
        binding.tvMoney.apply {
            val txt = sss + ""
            // txt equals sss, so the whole money string is the keyword that gets coloured.
            val spanTxt = SpanStyler.colorKeyword(
                txt,
                sss,
                63,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 140)),
                false
            )
            text = spanTxt
        }

        val s =
            String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 254), if (max >= money) {
                max - money
            } else 0F)
        // toInt drops the fraction, so a max of 9.9 shows as "9".
        val s2 = max.toInt().toString()

        binding.tvRemain.apply {
            val builder = StringBuilder()
            StringFormatter.appendDecoded(byteArrayOf(), 127, builder, s)
            val txt = builder.append(StringDecoder.decode(byteArrayOf(), 221))
                .append(s2).append('元').toString()

            // Both the remaining amount and the maximum are passed as keywords, so both get the
            // same colour.
            val spanTxt = SpanStyler.colorKeywords(
                txt,
                arrayOf(s, s2),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 65))
            )
            text = spanTxt
        }

        binding.btnAction.apply {
            val label = ByteStringDecoder.decode(byteArrayOf(), 146)
            // The decoded prefix is added in front of the label only when
            // AppProxy.isStartAllowed() is false.
            text = if (!AppProxy.isStartAllowed()) {
                ByteStringDecoder.decode(byteArrayOf(), 176) + label
            } else {
                label
            }
        }

        binding.btnAction.setOnClickListener(
            MoneyTaskAdClickListener(this))

        binding.btnClose.setOnClickListener(
            MoneyTaskCloseListener(this))

        DialogUtils.zoomView(binding.btnAction,
            viewLifecycleOwner)


        binding.cashProgress.mMoney = money

        // The progress maximum is an integer, while mMoney keeps the fraction.
        binding.cashProgress.mMax = max.toInt()
    }

    override fun clearState() {

    }

    override fun onStop() {
        super.onStop()

        binding.cashProgress.apply {
            // Clearing the animator on stop keeps the progress animation from running while the
            // dialog is not visible.
            animator?.cancel()
            animator = null
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        // A ColorDrawable with colour 0 is fully transparent.
        return ColorDrawable(ZERO)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
