/*
 * Reacts to ad events for a single home-screen message by switching on the status enum's ordinal.
 * One status clears the cached entries. Another reports a session start and posts a delayed click
 * runnable. A third shows a toast, logging first when the message is a new packet.
 */
package app.chat.ui.observer

import io.reactivex.rxjava3.functions.Consumer
import app.ad.sdk.event.model.data.AdEvent
import base.extension.android.view.toast
import app.cache.repository.EventTracker as RpgRepository
import app.message.item.model.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType
import o0O00o00.oO0o0o.oOOo0OO

class HomeEventConsumer(
    val fragment: HomeFragment,
    val message: MessageItem,
    val index: Int,
    val enabled: Boolean,
) : Consumer<AdEvent> {

    override fun accept(event: AdEvent) {
        // 按事件状态的序号分发
        when (event.status.ordinal) {
            // Matching on ordinals ties each branch to the declaration order of the status
            // constants, so reordering them changes which branch runs; any other ordinal is
            // ignored.
            3 -> {
                RpgRepository.clearCachedEntries()
            }
            6 -> {
                RpgRepository.reportSessionStart()
                // The runnable runs 200 ms later on the list's queue and receives this consumer,
                // including its message, index and enabled flag.
                fragment.binding.recyclerView.postDelayed(RedPackClickRunnable(this), 200L)
            }
            7 -> {
                // Only new-packet messages are logged; the toast is shown for every message type.
                if (message.type == MsgType.NEW_PACKET.type) {
                    RpgRepository.logEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 61))
                }
                fragment.toast(oOOo0OO.ooO0Oo(byteArrayOf(), 87))
            }
        }
    }
}
