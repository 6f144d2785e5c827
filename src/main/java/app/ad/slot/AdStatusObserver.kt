package app.ad.slot

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusObserver : Observer<AdStatus> {
    override fun onChanged(status: AdStatus?) {
        if (status != null) {
            // Dispatches on the position of the status in AdStatus.
            when (status.ordinal) {
                3 -> onClicked()
                4 -> onClosed()
                6 -> onFailed()
                7 -> onLoaded()
            }
        }
    }

    // Callbacks meant to be overridden; the base versions throw.
    open fun onClicked() {
        throw NullPointerException()
    }

    open fun onFailed() {
        throw NullPointerException()
    }

    open fun onClosed() {
        throw NullPointerException()
    }

    open fun onLoaded() {
        throw NullPointerException()
    }
}
