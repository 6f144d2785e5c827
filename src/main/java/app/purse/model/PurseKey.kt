/*
 * Holds a name, description and count; toString interleaves three decoded labels with these fields
 * in order.
 */
package app.purse.model

import app.strings.builder.BuilderStringDecoder
import app.strings.bytes.ByteStringDecoder
import support.text.StringDecoder

data class PurseKey(
    val name: String,
    val description: String,
    val count: Int,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 152)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(count)
        // The returned text is whatever appendDecoded builds from this builder, not
        // builder.toString().
        return BuilderStringDecoder.appendDecoded(byteArrayOf(), 208, builder)
    }
}
