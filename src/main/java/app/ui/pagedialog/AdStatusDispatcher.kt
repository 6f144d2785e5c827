/*
 * Routes ad status changes for a PageDialogFragment by ordinal. Ordinal 3 records an event name,
 * ordinal 6 posts a LoadRewardRunnable to the fragment's presenter, and every other status is
 * ignored.
 */
package app.ui.pagedialog

import app.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.codec.StringDecoder

internal class AdStatusDispatcher(val fragment: PageDialogFragment) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 122))
            6 -> fragment.presenter.post(LoadRewardRunnable(this))
            else -> {
            }
        }
    }
}
