package lockscreen.news.core.state.lock

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the lock-screen page is open. */
class LockState private constructor() {
    val opened = AtomicBoolean(false)

    fun isOpened(): Boolean = opened.get()

    companion object {
        private val instance = LockState()

        @JvmStatic
        fun getInstance() = instance
    }
}
