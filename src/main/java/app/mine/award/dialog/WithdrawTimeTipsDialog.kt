/*
 * Full-screen tips dialog for withdrawal timing that embeds an ad in its own layout and offers a
 * rewarded video. On setup it shows the "load_msg" ad inside flCashoutTipAdLayout, with
 * AdShowResultHandler receiving the outcome. The watch button loads an ad and, only on a reward
 * status, posts a DismissRunnable through the fragment event hub, closing the dialog with result
 * code -1.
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
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.base.core.FragmentEventHub
import app.running.mine.module.databinding.RunMineWithdrawTimeTipsDialogBinding
import app.debug.EventDispatcher
import app.security.text.codec.ByteStringDecoder
import ad.display.listener.AdLoader

class WithdrawTimeTipsDialog : BtnDialogFragment() {
    lateinit var binding: RunMineWithdrawTimeTipsDialogBinding
    /**
     * Event hub bound to this fragment, used to post the closing task from the ad callback.
     */
    val adlisten = FragmentEventHub(this)
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineWithdrawTimeTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun clearState() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 85))
        // Runs after super.onActivityCreated, by which point createBinding has assigned binding.
        AdLoader.instance.showAd(
            "load_msg", binding.flCashoutTipAdLayout, this, callback = AdShowResultHandler
        )

        binding.cashoutTipWatch.setOnClickListener {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 57))
            AdLoader.instance.loadSplashAd("", childFragmentManager) {
                when (it) {
                    // Any status other than REWARD, such as a dismiss without reward, leaves the
                    // dialog open.
                    AdStatus.REWARD -> {
                        adlisten.post(DismissRunnable(this@WithdrawTimeTipsDialog))
                    }
                    else -> {}
                }
            }
        }
        // Close and confirm both dismiss without setting a result code here.
        binding.cashoutTipClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.cashoutTipConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
