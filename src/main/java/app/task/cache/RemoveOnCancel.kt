package app.task.cache

import app.base.log.Logger
import app.util.text.StringCipher
import java.util.concurrent.CancellationException
import support.text.StringDecoder

// Completion handler: on cancellation it only logs, otherwise it also drops the entry from the registry.
internal class RemoveOnCancel(
    private val registry: TaskRegistry,
    private val entry: TaskRegistry.Entry,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            with(Logger.tag(StringCipher.decode(byteArrayOf(), 197))) {
                log(StringDecoder.decode(byteArrayOf(), 163))
            }
        } else {
            with(Logger.tag(StringDecoder.decode(byteArrayOf(), 161))) {
                log(StringCipher.decode(byteArrayOf(), 74))
                registry.stack.remove(entry)
            }
        }
    }
}
