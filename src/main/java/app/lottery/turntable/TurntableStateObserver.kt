/*
 * Observes turntable animation events. Each start increments the fragment's pendingCount. Each end
 * either queries turntable gold directly, or, when pendingCount is 5, resets it and loads a splash
 * ad. That ad's status callbacks pass through AdStatusForwarder to AdStatusDispatcher.
 */
package app.lottery.turntable

import androidx.lifecycle.Observer
import ad.display.listener.AdLoader
import app.ui.animation.AnimationEvent
import app.config.GoldBalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import com.util.text.codec.internal.StringCodec
import o0O00o00.oO0o0o.oOOo0OO

class TurntableStateObserver<T>(
    val holder: ObserverOwner
) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not an AnimationEvent throws ClassCastException.
        val event = value as AnimationEvent

        if (event.isStart) {
            holder.fragment.logger().log(oOOo0OO.ooO0Oo(byteArrayOf(), 76))

            // 增加计数
            holder.fragment.pendingCount++
        } else if (event.isEnd) {
            holder.fragment.logger().log(StringCodec.decode(byteArrayOf(), 100))

            val type = GoldType.TURNTABLE
            val rewardRule = GoldBalanceManager.getRewardRule(type)
            rewardRule?.retryCount

            val fragment = holder.fragment

            // Example: the first four ends see counts 1 to 4 and query gold. The fifth sees 5 and
            // loads the ad instead.
            if (fragment.pendingCount == 5) {
                // 每累计 5 次展示一次广告
                fragment.pendingCount = 0

                AdLoader.loadSplashAd(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 114),
                    fragment.childFragmentManager,
                    AdStatusForwarder(AdStatusDispatcher(this))
                )
            } else {
                fragment.queryGoldRecord(type)
            }
        }
    }
}
