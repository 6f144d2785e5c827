/*
 * Wraps another ad status callback and passes every status to it unchanged.
 */
package app.lottery.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusForwarder(val delegate: (AdStatus) -> Unit) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        delegate.invoke(status)
    }
}
