/*
 * Reports a home-shown event only when the ad status is SHOW_SUCCESS; every other status is
 * ignored.
 */
package app.withdraw.coin.listener

import app.stats.store.EventReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理器.
 */
object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        if (AdStatus.SHOW_SUCCESS == status) {
            EventReporter.reportHomeShown()
        }
    }
}
