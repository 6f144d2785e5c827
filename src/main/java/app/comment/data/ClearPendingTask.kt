/*
 * RxJava Action that, when run, clears the target TabFragment's disposable reference.
 */
package app.comment.data

import io.reactivex.rxjava3.functions.Action

class ClearPendingTask(val target: TabFragment) : Action {

    override fun run() {
        target.disposable = null
    }
}
