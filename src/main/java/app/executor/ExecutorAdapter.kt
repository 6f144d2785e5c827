/*
 * Lets an RxJava Scheduler serve as a java.util.concurrent Executor by scheduling each command
 * directly on it.
 */
package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class ExecutorAdapter(private val dispatcher: Scheduler) :
    Executor {
    override fun execute(command: Runnable) {
        dispatcher.scheduleDirect(command)
    }
}
