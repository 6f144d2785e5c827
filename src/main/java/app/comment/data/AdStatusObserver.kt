/*
 * Reacts to ad status updates by mapping each status's ordinal to a UI change on the feed
 * fragment's status view.
 */
package app.comment.data

import app.ad.functional.ConsumerAction
import app.base.ui.BaseActivity
import app.security.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusObserver<T>(private val fragment: FeedFragment) : ConsumerAction<T> {
    override fun accept(status: T) {
        // statuses are matched by their position in AdStatus
        when ((status as AdStatus?)?.ordinal) {
            3 -> fragment.statusView.showProgress(StringDecoder.decode(byteArrayOf(), 101))
            // Ordinal 4 hides the host activity's loading indicator before showing the message;
            // the loading call is skipped if the activity is not a BaseActivity.
            4 -> {
                (fragment.activity as? BaseActivity)?.showLoading(false)
                fragment.statusView.showMessage(StringDecoder.decode(byteArrayOf(), 148))
            }
            else -> {}
        }
    }
}
