/*
 * ReportCallback implementation that turns messages, loading, success and failure into log lines
 * and EventDispatcher events, with names built at call time by decode; the remaining callbacks do
 * nothing.
 */
package app.comment.data

import app.async.callbacks.AppConstants
import app.debug.EventDispatcher

class ReportLogger(tag: String) : Logging.ReportCallback {

    override fun showMessage(message: String) {
        AppConstants.cacheDir.log(decode(byteArrayOf(), 15, 0xF0))
        EventDispatcher.logMethod(decode(byteArrayOf(), 15, 0xF0))
    }

    override fun showError(message: String) {
    }

    override fun onSuccess(data: Any) {
        EventDispatcher.dispatchEvent(decode(byteArrayOf(), 11, 0xFC), ExtraMapFactory.toMap(data))
    }

    override fun onFailure(error: Any) {
        EventDispatcher.dispatchEvent(decode(byteArrayOf(), 12, 0x41), ExtraMapFactory.toMap(error))
    }

    override fun showLoading() {
        AppConstants.cacheDir.log(decode(byteArrayOf(), 14, 0x08))
        EventDispatcher.logMethod(decode(byteArrayOf(), 14, 0x08))
    }

    override fun hideLoading() {
    }

    override fun onRetry() {
    }

    override fun onDismiss() {
    }
}

// Undoes the chained XOR from the last index down to 1, then applies the key to the first byte
private fun decode(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Walking downward means each byte is XORed with its predecessor's still-unchanged value;
    // lastIndex must be below the array size.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    // The array is changed in place, so decoding the same bytes twice gives a different result.
    return String(bytes, Charsets.UTF_8)
}
