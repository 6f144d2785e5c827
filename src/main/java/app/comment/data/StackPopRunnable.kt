/*
 * Action that pops the next pending page number from the owner's stack and posts it to
 * pageRequests.
 */
package app.comment.data

import io.reactivex.rxjava3.functions.Action

class StackPopRunnable(val owner: PageLoader) : Action {

    override fun run() {
        val pendingPages = owner.pendingLayouts
        var pageNum = -1
        if (!pendingPages.pages.isEmpty()) {
            try {
                pageNum = pendingPages.pages.pop()
            } catch (e: Exception) {
                // a failed pop leaves no page to request
            }
        }
        // -1 marks no page, so an empty stack posts nothing; negative popped values are dropped
        // too.
        pageNum.takeIf { it >= 0 }?.let { owner.pageRequests.postValue(it) }
    }
}
