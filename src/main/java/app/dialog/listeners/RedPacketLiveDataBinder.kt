package app.dialog.listeners

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData as oO00OOO
import app.feature.reward.ui.data.RewardEvents

/**
 * 绑定红包弹窗的LiveData数据变化监听
 */
class RedPacketLiveDataBinder(val dialog: RedPacketDialog) : (oO00OOO<RewardEvents.AnimationEvent>) -> Unit {
    override fun invoke(mutableState: oO00OOO<RewardEvents.AnimationEvent>) {
        mutableState.observe(dialog.viewLifecycleOwner, RedPacketTextObserver<RewardEvents.AnimationEvent>(this))
    }
}
