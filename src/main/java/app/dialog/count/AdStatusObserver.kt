/*
 * Reacts to ad status changes for a MultiSignDialog. Ordinal 3 logs an event, and ordinal 6 makes
 * the dialog non-cancelable and posts a LoadDataRunnable.
 */
package app.dialog.count

import app.strings.decode.StringDecoder
import app.tracking.EventLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusObserver(val owner: MultiSignDialog) : Function1<AdStatus, Unit> {

    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                EventLogger.log(StringDecoder.decode(byteArrayOf(), 57))
            }
            6 -> {
                // Turning cancelable off stops back-press and outside-touch dismissal while the
                // posted claim is pending.
                owner.cancelable = false
                owner.presenter.post(LoadDataRunnable(owner))
            }
        }
    }
}
