package app.task.cache

import java.util.Stack
import kotlinx.coroutines.Job
import support.text.StringDecoder

internal class TaskRegistry private constructor() {
    @JvmField
    val stack = Stack<Entry>()

    companion object {
        val instance by lazy { TaskRegistry() }

        // Decoded once at class load; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 185)
        }
    }

    internal data class Entry(
        @JvmField val key: Any,
        @JvmField val job: Job,
    )
}
