/*
 * Groups callback contracts for success and failure results and for UI reporting, plus a shared
 * AdSdkConfig tracker.
 */
package app.comment.data

import app.ads.sdk.payload.AdSdkConfig
import o0O00o00.oO0o0o.oOOo0OO

interface Logging {

    interface Callback {
        fun onSuccess(data: Any)
        fun onFailure(error: Any)
    }

    interface ReportCallback : Callback {
        fun showMessage(message: String)
        fun showError(message: String)
        fun showLoading()
        fun hideLoading()
        fun onRetry()
        fun onDismiss()
    }

    /**
     * Created once, on first access to the companion, and shared by every caller.
     */
    companion object {
        val tracker = AdSdkConfig().apply {
            sdkType = oOOo0OO.ooO0Oo(byteArrayOf(), 0x5A)
        }
    }
}
