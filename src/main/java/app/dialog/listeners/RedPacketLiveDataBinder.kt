package app.dialog.listeners

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData as oO00OOO
import app.ui.animation.AnimationEvent

/**
 * 绑定红包弹窗的LiveData数据变化监听
 */
class RedPacketLiveDataBinder(val dialog: RedPacketDialog) : (oO00OOO<AnimationEvent>) -> Unit {
    override fun invoke(mutableState: oO00OOO<AnimationEvent>) {
        mutableState.observe(dialog.viewLifecycleOwner, RedPacketTextObserver<AnimationEvent>(this))
    }
}
