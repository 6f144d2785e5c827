/*
 * Reacts to ad status changes on the scratchers screen, as a function object usable wherever an
 * (AdStatus) -> Unit callback is expected; unmatched ordinals are ignored.
 */
package app.scratch.award.ui

import app.common.text.Messages
import app.base.core.FragmentEventHub as ScopedRequests
import app.debug.EventDispatcher
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.codec.StringDecoder

class ScratchersAdStatusHandler(
    val fragmentHolder: ScratchersFragment,
    val awardType: GameAwardType,
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // AdStatus is matched by its ordinal position
        when (status.ordinal) {
            3 -> {
                // Ordinal 3 dispatches an event named by a decoded byte array.
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 250))
            }
            7 -> {
                val string = fragmentHolder.getString(R.string.avp)
                // Ordinal 7 passes the same localized string as both message arguments.
                Messages.show(byteArrayOf(), 48, string, string)
            }
            6 -> {
                // Ordinal 6 hands this handler, with its fragment and awardType, to AwardRunnable
                // through a fragment-scoped request hub.
                ScopedRequests(fragmentHolder).post(AwardRunnable(this))
            }
        }
    }
}
