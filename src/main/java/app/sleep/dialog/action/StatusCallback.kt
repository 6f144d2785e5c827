package app.sleep.dialog.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object StatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Status changes are ignored.
    }
}
