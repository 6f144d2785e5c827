/*
 * Shows an award dialog, opened by route path, that reads an amount, a money value and a cap from
 * its arguments. It shows a total line with the formatted amount highlighted, or a fixed text when
 * the amount is zero. It animates the money view, shows the cap text and wires the action and
 * close clicks. Money and cap also go to the progress view, whose animator is cancelled in onStop.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.core.common.di.holder.AppComponentHolder
import app.core.base.ui.common.page.ScreenMetrics as ScreenUtils
import app.module.common.lib.anim.number.NumberAnimHelper
import app.drawable.DialogRedPacketBinding
import app.ad.dialog.BaseBindingDialog as BaseDialog
import app.dialog.listeners.RedPacketDismissListener as RedPacketActionClickListener
import app.dialog.listeners.RedPacketCloseListener as RedPacketCloseClickListener
import app.dialog.listeners.RedPacketLiveDataBinder as RedPacketMoneyAnimListener
import app.toast.DialogUtils as BreathAnim
import app.award.progress.ProgressManager
import app.text.builder.encoded.EncodedTextBuilder
import app.text.codec.crypt.core.StringDecoder
import support.text.EncodedStrings
import common.util.ext.size.dpToPx

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseDialog<DialogRedPacketBinding>() {

    /**
     * Set from the arguments; used as the animation's last value and passed to the progress view.
     */
    @JvmField
    var money = 0f
    @JvmField
    var max = 0
    @JvmField
    var amount = 0f // 总红包金额（有可能为 0）

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): DialogRedPacketBinding =
        DialogRedPacketBinding.inflate(inflater, container, false)

    /**
     * Screen width minus 74 dp in pixels, e.g. a 1080 px screen at density 3 gives 1080 - 222 =
     * 858.
     */
    override fun getWindowWidth() =
        ScreenUtils.getScreenWidth() - dpToPx(AppComponentHolder.baseAppComponent.context(), 74)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the fields keep their zero defaults, so the fixed-text branch below is
        // taken.
        arguments?.run {
            amount = getFloat(EncodedStrings.decrypt(byteArrayOf(), 27))
            money = getFloat(StringDecoder.decode(byteArrayOf(), 0))
            max = getInt(EncodedStrings.decrypt(byteArrayOf(), 148))
        }

        if (amount != 0f) {
            val m = ProgressManager.instance.formatProgress(amount)
            val text = EncodedTextBuilder.wrapValue(byteArrayOf(), 25, StringBuilder(), m)
            // 突出显示金额
            val color = Color.parseColor(EncodedStrings.decrypt(byteArrayOf(), 166))
            binding.tvTotal.text = SpannableString(text).apply {
                // A parsed colour of 0 skips both spans and leaves the plain text.
                if (color != 0) {
                    // indexOf gives -1 when the formatted amount is missing from the wrapped text,
                    // so no span is set; otherwise both spans cover [i, i + m.length), with 15 in
                    // dip units.
                    val i = text.indexOf(m)
                    if (i >= 0) {
                        setSpan(AbsoluteSizeSpan(15, true), i, i + m.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(BackgroundColorSpan(color), i, i + m.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } else
            binding.tvTotal.text = StringDecoder.decode(byteArrayOf(), 253)

        // 滚动动画
        val animHelper = NumberAnimHelper(viewLifecycleOwner, RedPacketMoneyAnimListener(this))
        // The helper gets the view lifecycle owner, a 1000L duration value, 66.01f and money.
        animHelper.start(binding.tvMoney, 1000L, 66.01f, money)

        // 上限文字
        val m = EncodedTextBuilder.appendSuffix(byteArrayOf(), 9, StringBuilder().append('满').append(max))
        binding.tvMax.text = m

        binding.btnAction.text = EncodedStrings.decrypt(byteArrayOf(), 27)
        binding.btnAction.setOnClickListener(RedPacketActionClickListener(this))
        binding.ivClose.setOnClickListener(RedPacketCloseClickListener(this))

        // 按钮呼吸动画，其余参数取默认值
        BreathAnim.zoomView(binding.btnAction, this)

        // 将金额和上限传给进度条
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = max
    }

    override fun onStop() {
        super.onStop()

        // 取消进度条动画
        binding.cashProgress.run {
            animator?.cancel()
            animator = null
        }
    }

    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
