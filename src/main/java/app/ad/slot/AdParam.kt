/*
 * Describes a typed key-value parameter whose equality and hash both depend on key, type and
 * value.
 */
package app.ad.slot

import app.util.text.builder.StringFormatter
import support.strings.StringDecoder

data class AdParam(
    val key: String,
    val type: String,
    val value: String
) {
    override fun hashCode(): Int {
        // key's hash times 31 is mixed with type, and value's hash is then added on top.
        val result = key.hashCode() * 31
        return value.hashCode() + StringFormatter.mixHash(type, result, 31)
    }

    override fun toString(): String = StringFormatter.appendAndClose(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 104))
            .append(key).append(StringDecoder.decode(byteArrayOf(), 41)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 168)),
        value, ')'
    )
}
