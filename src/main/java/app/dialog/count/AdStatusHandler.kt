/*
 * Calls EventReporter.reportSplashShown for an ad status with ordinal 3 and ignores every other
 * status.
 */
package app.dialog.count

import app.stats.store.EventReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventReporter.reportSplashShown()
        }
    }
}
