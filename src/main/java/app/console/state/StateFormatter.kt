/*
 * Function object that renders a Slot as text: name, a colon, label, a separator and closeFlag. It
 * then ends with a closing bracket when paths is null or empty, or otherwise with the paths joined
 * by a separator and closed with a parenthesis.
 */
package app.console.state

import app.ads.sdk.payload.Slot
import app.encoding.strings.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

object StateFormatter : (Slot) -> String
{
    override fun invoke(slot: Slot): String {
        return if (slot.paths.isNullOrEmpty()) {
            slot.name + ":" + slot.label + ByteStringDecoder.decode(ByteArray(0), 122) + slot.closeFlag + "]"
        } else {
            val builder = StringBuilder().append(slot.name).append(':')
                .append(slot.label)
                .append(StringDecoder.decode(ByteArray(0), 129))
                .append(slot.closeFlag).append(StringDecoder.decode(ByteArray(0), 64))
            builder.append(
                slot.paths!!.joinToString(ByteStringDecoder.decode(ByteArray(0), 195), transform = { it })
            ).append(')').toString()
        }
    }
}
