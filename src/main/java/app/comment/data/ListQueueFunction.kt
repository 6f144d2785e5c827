/*
 * Adds each non-empty comment list to shared pending logs and starts a background Rx upload of it.
 * Results go to IndexLogFunction and errors to ReportErrorHandler.
 */
package app.comment.data

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

object ListQueueFunction : (List<Comment>) -> Unit {
    override fun invoke(list: List<Comment>) {
        if (list.isNotEmpty()) {
            val pendingLogs = ServiceHolder2.pendingLogs

            // Locking pendingLogs makes concurrent callers add and start their pipelines one at a
            // time. An empty list does nothing.
            synchronized(pendingLogs) {
                pendingLogs.add(list)

                // Queue the list, then hand it to IndexLogFunction through an Rx pipeline
                if (list.isNotEmpty()) {
                    // JsonUploader takes a mutable list of nullable comments, so the list is
                    // copied.
                    val batch = JsonUploader(list.toMutableList<Comment?>())

                    val observable = ObservableCreate(batch)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    observable.subscribeBy(onError = ReportErrorHandler, onNext = IndexLogFunction)
                }
            }
        }
    }
}
