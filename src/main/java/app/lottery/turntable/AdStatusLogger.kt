/*
 * An ad status callback that ignores every status it receives.
 */
package app.lottery.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }
}
