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
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o0O00o00.oO0o0o.oOOo0OO
import ad.display.listener.AdLoader
import app.config.GoldBalanceManager
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.base.core.FragmentEventHub
import app.running.mine.module.databinding.RunMineDialogActEndBinding
import app.debug.EventDispatcher

class RunMineEndDialog : BtnDialogFragment() {
    lateinit var binding: RunMineDialogActEndBinding
    var watchCount = 0
    val adlisten = FragmentEventHub(this)
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineDialogActEndBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 16))
        //获取已观看视频广告次数
        watchCount = arguments?.getInt("param_num", 0) ?: 0
        binding.actEndBtn.text = "${watchCount}/3)"
        binding.actEndGoldTv.text =
            "+${GoldBalanceManager.getRewardRule(GoldType.WELFARE)?.retryCount}"
        binding.actEndClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //看视频
        binding.actEndBtn.setOnClickListener {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 253))
            AdLoader.instance.loadSplashAd("", childFragmentManager) {
                when (it) {
                    AdStatus.DISMISS -> {
                        adlisten.post(DismissRunnable(this@RunMineEndDialog))
                    }
                    AdStatus.REWARD -> {
                        watchCount++
                    }
                    else -> {}
                }
            }

        }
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
}
