/*
 * Supplies the formatter for a lazy delegate by building a SimpleDateFormat from a pattern
 * returned by ByteStringDecoder, and returns null if that construction throws.
 */
package app.date.adapter

import java.text.SimpleDateFormat
import app.util.text.codec.internal.ByteStringDecoder

internal object DateFormatProvider : () -> SimpleDateFormat? {
    override fun invoke(): SimpleDateFormat? {
        return try {
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 83))
        } catch (e: Exception) {
            null
        }
    }
}
