package app.executor

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOO0Oo0_2
import java.util.concurrent.Executor

class ExecutorAdapter(private val dispatcher: oOO0Oo0_2) :
    Executor {
    override fun execute(command: Runnable) {
        dispatcher.o00o0oO(command)
    }
}
