/*
 * A function object that takes an AnimationEvent LiveData and subscribes a RedPacketTextObserver
 * to it.
 */
package app.dialog.listeners

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationEvent

/**
 * 绑定红包弹窗的LiveData数据变化监听
 */
class RedPacketLiveDataBinder(val dialog: RedPacketDialog) : (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(mutableState: MutableLiveData<AnimationEvent>) {
        // Using viewLifecycleOwner ties the subscription to the dialog's view, so updates stop
        // once the view is destroyed and binding is not touched afterwards.
        mutableState.observe(dialog.viewLifecycleOwner, RedPacketTextObserver<AnimationEvent>(this))
    }
}
