/*
 * Shows a dialog with a start time, an end time and the time between them as hours and minutes,
 * both read from the fragment arguments. createBinding must run before onActivityCreated, because
 * the latter fills the views through the binding that the former stores. Both buttons dismiss the
 * dialog. The window fills its parent on both axes over a transparent background.
 */
package app.sleep.dialog.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.common.strings.codec.impl.StringCodec
import app.countdown.DateFormatter
import app.ui.databinding.list.HeaderBinding
import guard.text.StringDecoder

/**
 * 显示开始时间、结束时间及时长的弹窗
 */
class CountdownDialogFragment : BtnDialogFragment() {
    /**
     * Set only in createBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HeaderBinding

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val inflate = HeaderBinding.inflate(inflater, group, false)
        binding = inflate
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments bundle, each time falls back to 0L, and getLong also returns 0 for a
        // key that is absent.
        val startTime =
            arguments?.getLong(StringCodec.decode(byteArrayOf(),
                146)
            ) ?: 0L
        val endTime =
            arguments?.getLong(StringDecoder.decode(byteArrayOf(), 107)) ?: 0L
        binding.detailText.text =
            DateFormatter.formatDate(startTime, StringCodec.decode(byteArrayOf(), 215))
        binding.subtitleText.text =
            DateFormatter.formatDate(endTime, StringDecoder.decode(byteArrayOf(), 210))

        // The span is in milliseconds and is negative when the end time comes before the start
        // time.
        val span = endTime - startTime

        // 由总毫秒数计算小时数，再由剩余毫秒数得到分钟数
        val totalSeconds = span / 1000 // 转换为秒
        val hours = totalSeconds / 60 / 60 // 转换为小时
        // Integer division drops partial units. For a span of 5,430,000 ms, totalSeconds is 5430
        // and hours is 1. Minutes are then (5,430,000 − 3,600,000) / 1000 / 60 = 30.5, which
        // truncates to 30.
        val minutes = (span - (hours * 60 * 60 * 1000)) / 1000 / 60 // 计算分钟数
        // Only minutes are padded, so 600,000 ms shows as "0:10" and 9,000,000 ms as "2:30".
        binding.titleText.text =
            "${hours}:${minutes.toString().padStart(2, '0')}"
        // Dismissing with state loss allowed means a click that arrives after the state has been
        // saved does not throw.
        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Transparent, so only the layout's own background is drawn.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun clearState() {

    }

    companion object {
        /**
         * Runs once when the class loads; the decoded results are discarded.
         */
        init {
            // 类加载时预先解码字符串
            StringCodec.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 96)
            StringCodec.decode(byteArrayOf(), 159)
        }
    }
}
