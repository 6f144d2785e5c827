/*
 * Date helpers: one checks whether a timestamp falls on a different calendar day from now, and one
 * formats a date with a pattern in the default locale.
 */
package app.animation.fly

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.guard.strings.codec.core.StringCodec
import base.text.StringDecoder

object DateUtils {
    init {
        // Decoded when the class loads; the results are not used.
        StringCodec.decode(byteArrayOf(), 40)
        StringDecoder.decode(byteArrayOf(), 58)
        StringCodec.decode(byteArrayOf(), 206)
        StringCodec.decode(byteArrayOf(), 241)
        StringDecoder.decode(byteArrayOf(), 192)
    }

    /**
     * Returns false for null. Otherwise it compares year and day-of-year in the default time zone,
     * so 23:59 yesterday and 00:01 today count as different days.
     */
    fun isDifferentDay(timeStamp: Long?): Boolean {
        if (timeStamp == null) {
            return false
        }
        val calendar = Calendar.getInstance()
        val calendarNow = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar[Calendar.YEAR] != calendarNow[Calendar.YEAR] ||
            calendar[Calendar.DAY_OF_YEAR] != calendarNow[Calendar.DAY_OF_YEAR]
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads.
     */
    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
