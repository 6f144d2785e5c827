/*
 * Ends a ContentPage load as empty by cancelling the pending callback, clearing the loading flag
 * and showing the empty view, then resuming the waiting continuation with false.
 */
package app.autovideo.ad

import android.view.View
import content.list.page.ContentPage
import kotlin.coroutines.resume

class EmptyViewTask(
    val owner: ContentPage.LoadTask.ResumeAction
) : Runnable {
    override fun run() {
        owner.task.outer.callback?.cancel()
        owner.task.outer.loading.set(false)
        owner.task.outer.binding.mainEmpty.visibility = View.VISIBLE
        owner.continuation.resume(false)
    }
}
