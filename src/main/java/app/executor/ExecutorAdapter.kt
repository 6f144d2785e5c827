package app.executor

import io.reactivex.rxjava3.core.Scheduler as oOO0Oo0_2
import java.util.concurrent.Executor

class ExecutorAdapter(private val dispatcher: oOO0Oo0_2) :
    Executor {
    override fun execute(command: Runnable) {
        dispatcher.scheduleDirect(command)
    }
}
