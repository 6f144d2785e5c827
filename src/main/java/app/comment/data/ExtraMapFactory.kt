/*
 * Turns a value into a string map: a character sequence becomes a one-entry map holding its text,
 * and anything else an empty map.
 */
package app.comment.data

import shared.strings.StringDecoder

object ExtraMapFactory {
    fun toMap(o: Any?): Map<String, String> =
        when (o) {
            null -> emptyMap()
            is CharSequence -> mapOf(StringDecoder.decode(byteArrayOf(), 219) to o.toString())
            else -> emptyMap()
        }
}

/** ReportSink's name for [ExtraMapFactory.toMap]. */
fun toMap(o: Any?) = ExtraMapFactory.toMap(o)
