package app.comment.data

import app.core.base.common.util.log.AppLog

/** The feed page's queue request failed (FeedFragment.onDestroyView): the error is logged and nothing is queued. */
object ReportErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.logger().error(error, error.message ?: "")
    }
}
