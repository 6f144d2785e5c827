/*
 * Turns a timestamp into text with the given SimpleDateFormat pattern. A null or zero time returns
 * one decoded string, and any formatting error returns another.
 */
package app.countdown

import java.text.SimpleDateFormat
import support.strings.StringDecoder
import common.text.ByteStringDecoder

object DateFormatter {
fun formatDate(time: Long?, format: String): String {
    return if (time == null || time == 0L) {
        StringDecoder.decode(byteArrayOf(), 242)
    } else {
        try {
            val formater = SimpleDateFormat(format)
            formater.format(time)
        } catch (e: Exception) {
            ByteStringDecoder.decode(byteArrayOf(), 141)
        }
    }
}
}
