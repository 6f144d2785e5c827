/*
 * Reports a home-shown event through EventReporter when the ad status equals SHOW_SUCCESS and
 * ignores every other status.
 */
package app.mine.award.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.stats.store.EventReporter

object AdShowResultHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (AdStatus.SHOW_SUCCESS == status) {
            EventReporter.reportHomeShown()
        }
    }
}
