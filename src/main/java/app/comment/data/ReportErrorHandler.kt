package app.comment.data

import app.core.base.common.util.log.AppLog

/** The feed page's queue request (FeedFragment.onDestroyView), or the store of the queued list (ListQueueFunction), failed: the error is logged. */
object ReportErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.logger().error(error, error.message ?: "")
    }
}
