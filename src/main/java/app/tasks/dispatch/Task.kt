/*
 * Describes a named, prioritized unit of work with a block to run, a unique serial and an
 * AVAILABLE or RUNNING state.
 */
package app.tasks.dispatch

import java.util.concurrent.atomic.AtomicInteger
import strings.runtime.StringDecoder

class Task(
    val name: String,
    val priority: Int
) {
    /**
     * Taken from the shared counter, so the first task gets 1, the next 2, and so on.
     */
    @JvmField
    val serial = serialCounter.getAndIncrement()

    lateinit var block: Runnable

    @JvmField
    var state = AVAILABLE

    override fun toString(): String {
        return "{$name:$priority${StringDecoder.decode(byteArrayOf(), 96)}$serial:${hashCode()}}"
    }

    /**
     * Equality ignores serial and state, matching hashCode, so two tasks with different serials
     * can be equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is Task) {
            (name == other.name && priority == other.priority)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }

    companion object {
        @JvmField
        val serialCounter = AtomicInteger(1)

        const val AVAILABLE = 1
        const val RUNNING = 2
    }
}
