/*
 * Reacts to ad events by the ordinal of their status. Ordinal 3 clears UserInfo's cached entries.
 * Ordinal 6 loads the common award scene and reports a session start, and when this is not a first
 * open it also records an event and loads awards for redPackId. Ordinal 7 shows a toast, and every
 * other ordinal does nothing.
 */
package app.chat.ui.observer

import io.reactivex.rxjava3.functions.Consumer
import app.ad.sdk.event.model.data.AdEvent
import base.extension.android.view.toast as showToast
import app.cache.repository.EventTracker as UserInfo
import app.debug.EventDispatcher as StatAgent
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import o0O00o00.oO0o0o.oOOo0OO.ooO0Oo
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o

class RedPackActionConsumer(private val fragment: RedPackDetailFragment,
               private val isFirstOpen : Boolean,
               private val redPackId: String) : Consumer<Any> {
    override fun accept(it: Any) {
        (it as AdEvent).status.ordinal.let {
            when(it) {
                3 ->{
                    UserInfo.clearCachedEntries()
                }
                6 -> {
                    fragment.viewModel.loadScene(ooO0Oo(byteArrayOf(), 145), AwardScene.common.name)
                    UserInfo.reportSessionStart()
                    if(!isFirstOpen) {
                        StatAgent.onEvent(oOoOoO0o(byteArrayOf(), 91))
                        fragment.loadAwards(redPackId)
                    }
                }
                7 ->{
                    fragment.showToast(ooO0Oo(byteArrayOf(), 71))
                }
            }

        }
    }
}
