package app.step.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // The status is ignored.
    }
}
