/*
 * Keeps a priority queue of tasks and runs the block of the head task when it is AVAILABLE and no
 * queued task outranks it. Both enqueue and cancel re-check the head. A non-immediate priority-1
 * task is instead posted to the main looper 150 ms later, and handleMessage turns that message
 * back into an immediate execute. A head that is not AVAILABLE bumps the shared retryCount until
 * it passes three, and is then cancelled by serial.
 */
package app.tasks.dispatch

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.log.Logger
import app.base.common.support.diagnostics.logging.AdLogger
import app.support.text.codec.bytes.ByteStringDecoder
import java.util.PriorityQueue
import strings.runtime.StringDecoder

object TaskDispatcher : Handler.Callback {
    @JvmField
    val TAG: String = decodeXor(ByteArray(1), 58)
    @JvmField
    val logger: AdLogger = Logger.create(decodeXor(ByteArray(1), 166))

    /**
     * Initial capacity 5; with the comparator, peek returns the highest-priority task.
     */
    val queue: PriorityQueue<Task> by lazy { PriorityQueue(5, PriorityComparator.BY_PRIORITY) }

    /**
     * Bound to the main looper with this object as callback, so delayed messages arrive in
     * handleMessage on the main thread.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper(), this) }
    @JvmField
    var retryCount = 0

    // Each byte is XORed with its predecessor from the end down, then the first byte with the key.
    private fun decodeXor(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Removes at most the first task whose serial equals tid, then re-checks the new head; an
     * unknown tid removes nothing.
     */
    fun cancel(tid: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.serial == tid) {
                logger.debug(decodeXor(byteArrayOf(), 31) + task)
                iterator.remove()
                break
            }
        }
        logger.debug(decodeXor(ByteArray(1), 198) + ' ' + tid)
        queue.peek()?.let { execute(it, false) }
    }

    override fun handleMessage(message: Message): Boolean {
        // Only what 1, as posted by execute, is acted on; every message is reported as handled.
        if (message.what == 1) {
            logger.debug(decodeXor(byteArrayOf(), 87) + message.obj)
            execute(message.obj as Task, true)
        }
        return true
    }

    fun enqueue(task: Task) {
        logger.debug(decodeXor(byteArrayOf(), 93) + task)
        synchronized(this) { queue.add(task) }
        queue.peek()?.let { execute(it, false) }
    }

    fun execute(task: Task, immediate: Boolean) {
        // State 1 is AVAILABLE; a runnable task resets the retry count that all tasks share.
        if (task.state == 1) {
            retryCount = 0
        } else {
            // Give up on a task that stays busy after more than three retries.
            if (retryCount > 3) {
                logger.debug(ByteStringDecoder.decode(byteArrayOf(), 122))
                cancel(task.serial)
            } else {
                retryCount++
            }
            logger.debug(decodeXor(byteArrayOf(), 143) + ' ' + task + ByteStringDecoder.decode(byteArrayOf(), 1) + retryCount)
            return
        }
        // Example: a priority-1 task from enqueue waits 150 ms, while the same task coming back
        // through handleMessage, or any other priority, gets 0.
        val realDelay = if (immediate || (task.priority != 1)) 0L else 150L
        logger.debug(decodeXor(byteArrayOf(), 134) + ',' + task + decodeXor(byteArrayOf(), 236) + realDelay)
        if (realDelay == 0L) {
            // A delayed task coming back from handleMessage is not run now if a higher-priority
            // task was queued in the meantime.
            val found = queue.firstOrNull { it.priority > task.priority } != null
            if (found) {
                logger.debug(decodeXor(byteArrayOf(), 134) + ' ' + task.name + ' ' + decodeXor(byteArrayOf(), 71))
                return
            }
            logger.debug(StringDecoder.decode(byteArrayOf(), 18) + task.state + ByteStringDecoder.decode(byteArrayOf(), 60) + task)
            if (task.state == 1) {
                logger.info(task.toString() + ByteStringDecoder.decode(byteArrayOf(), 246))
                // Set before run, so an enqueue or cancel made from inside the block sees this
                // still-queued task as busy.
                task.state = Task.RUNNING
                task.block.run()
            }
        } else {
            // The task stays in the queue while the message is pending.
            val message = (handler).obtainMessage(1)
            message.obj = task
            (handler).sendMessageDelayed(message, realDelay)
        }
    }
}
