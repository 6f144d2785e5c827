/*
 * Handles a failed tab load: it treats the received value as a Throwable and logs it, then has the
 * fragment hide its loading view and tells the fragment's callback the load failed.
 */
package app.comment.data

import app.base.log.Logs
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer2<T>(val fragment: TabFragment) : Consumer<T> {

    override fun accept(t: T) {
        val throwable = t as Throwable
        // XOR-chained bytes, decoded in place
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (197 xor bytes[0].toInt()).toByte()
        // The cast above needs every emitted value to be a Throwable at runtime, and the
        // fragment's callback must be set before this runs.
        Logs.error(throwable, String(bytes, Charsets.UTF_8))
        fragment.onLoadFinished(true, throwable)
        fragment.callback.onLoadFailed()
    }
}
