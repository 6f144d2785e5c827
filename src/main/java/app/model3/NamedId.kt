/*
 * Immutable pair of an integer id and a name, equal only when both fields match, with a hash and
 * text form built from the same two fields.
 */
package app.model3

import app.strings.builder.impl.StringFormatter
import app.strings.bytes.codec.impl.ByteStringDecoder

class NamedId(val id: Int, val name: String) {
    override fun equals(other: Any?) = this === other || (other is NamedId && id == other.id && name == other.name)
    /**
     * Example: id 2 and a name hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode() = 31 * id + name.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 137)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 145)).append(name)
        return StringFormatter.finish(byteArrayOf(), 21, builder)
    }
}
