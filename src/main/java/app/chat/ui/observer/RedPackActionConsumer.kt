package app.chat.ui.observer

import app.ad.function.EventConsumer
import app.ad.model.AdEvent
import app.base.ext.showToast
import app.chat.data.user.UserInfo
import app.stat.StatAgent
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import o0O00o00.oO0o0o.oOOo0OO.ooO0Oo
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o

class RedPackActionConsumer(private val fragment: RedPackDetailFragment,
               private val isFirstOpen : Boolean,
               private val redPackId: String) : EventConsumer<Any> {
    override fun accept(it: Any?) {
        (it as AdEvent).status.ordinal.let {
            when(it) {
                3 ->{
                    UserInfo.refresh()
                }
                6 -> {
                    fragment.viewModel.receiveAward(ooO0Oo(byteArrayOf(), 145), AwardScene.common.name)
                    UserInfo.updateBalance()
                    if(!isFirstOpen) {
                        StatAgent.onEvent(oOoOoO0o(byteArrayOf(), 91))
                        RedPackDetailFragment.openRedPack(fragment,redPackId)
                    }
                }
                7 ->{
                    fragment.showToast(ooO0Oo(byteArrayOf(), 71))
                }
            }

        }
    }
}
