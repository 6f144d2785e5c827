package app.comment.data

import io.reactivex.rxjava3.functions.Action

class StackPopRunnable(val owner: PageLoader) : Action {

    override fun run() {
        val pendingPages = owner.pendingPages
        var pageNum = -1
        if (!pendingPages.items.isEmpty()) {
            try {
                pageNum = pendingPages.items.pop()
            } catch (e: Exception) {
                // a failed pop leaves no page to request
            }
        }
        pageNum.takeIf { it >= 0 }?.let { owner.pageRequests.onNext(it) }
    }
}
