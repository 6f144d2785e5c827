package app.lifecycle.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import o0O00o00.oO0o0o.oOOo0OO
import app.security.strings.codec.impl.ByteStringDecoder

/** Date formatting helper. */
object DateFormatter {

    init {
        // Decoded on load; the results are not used.
        ByteStringDecoder.decode(byteArrayOf(), 207)
        ByteStringDecoder.decode(byteArrayOf(), 169)
        ByteStringDecoder.decode(byteArrayOf(), 211)
        ByteStringDecoder.decode(byteArrayOf(), 81)
        oOOo0OO.ooO0Oo(byteArrayOf(), 177)
        oOOo0OO.ooO0Oo(byteArrayOf(), 101)
    }

    /** Format a date with the given pattern. */
    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Format millis to date string. */
    fun formatMillis(millis: Long, pattern: String): String =
        formatDate(Date(millis), pattern)
}
