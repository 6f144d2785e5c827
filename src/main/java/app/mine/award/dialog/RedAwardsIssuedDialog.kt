/*
 * Full-screen dialog fragment that shows the welfare reward rule's retry count as its title and
 * the current gold balance next to that balance divided by 10000. The binding is inflated in
 * createBinding and filled in onActivityCreated, so it must not be read before then. onStart dims
 * the area behind the window, and the confirm button only dismisses the dialog.
 */
package app.mine.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.running.common.bank.GoldType
import app.config.GoldBalanceManager as AppConfig
import app.toast.TimeFormatter
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.module.mine.ui.databinding.RunMineRedAwardsIssuedDialogBinding
import app.debug.EventDispatcher
import app.support.text.codec.ByteStringDecoder

class RedAwardsIssuedDialog : BtnDialogFragment() {

    lateinit var binding: RunMineRedAwardsIssuedDialogBinding

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable =
        ColorDrawable(Color.TRANSPARENT)

    override fun clearState() = Unit
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = RunMineRedAwardsIssuedDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 189))
        binding.tvIssuedTitle.text = "+" + (AppConfig.getRewardRule(GoldType.WELFARE)?.retryCount) + ("")
        // A missing balance is shown as 0 instead of failing.
        val gold = AppConfig.balanceLiveData.value ?: 0

        // The raw balance is followed by balance / 10000 formatted to two places. For example,
        // 12345 gives "12345" followed by the formatted 1.2345.
        binding.tvAwardsIssuedGoldTxt.text = gold.toString() + TimeFormatter.formatFloat(
            gold.toFloat() / 10000,
            2
        )
        binding.confirmBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var params = window?.attributes
        // This is done in onStart, once the dialog window exists, so that the backdrop is dimmed
        // to 0.8 behind the transparent full-screen window.
        params?.dimAmount = (0.8f)
        dialog?.window?.attributes = (params)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
