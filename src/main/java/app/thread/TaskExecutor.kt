package app.thread

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread, where they may touch views. */
class TaskExecutor private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val holder by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance(): TaskExecutor = holder
    }
}
