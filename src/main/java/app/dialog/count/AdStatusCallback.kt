/*
 * Calls EventReporter.reportSplashShown when an ad status with ordinal 3 arrives and ignores every
 * other status.
 */
package app.dialog.count

import app.stats.store.EventReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventReporter.reportSplashShown()
        }
    }
}
