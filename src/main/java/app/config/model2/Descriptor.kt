/*
 * Value type that names an entry with two optional ad slots. Equality and hashing use only the
 * name and both slots, so the mutable source can change without altering a Descriptor's identity.
 */
package app.config.model2

import app.ad.click.AdSlotInfo
import com.vellafen.apiimpl.ad.AdSession as SlotSource
import app.security.strings.codec.impl.StringCodec
import guard.text.StringDecoder

class Descriptor(
    val name: String,
    val left: AdSlotInfo?,
    val right: AdSlotInfo?
)  {


    /**
     * Left out of equals and hashCode, so reassigning it keeps a stored Descriptor findable in
     * hash-based collections.
     */
    var source: SlotSource? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Descriptor) return false

        if (name != other.name) return false
        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null slot hashes as 0. Each step multiplies by 31 before adding, so swapping left and
        // right usually changes the hash.
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins strings returned by the decoders with the name and both slots, and ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 184) + name +
                StringCodec.decode(byteArrayOf(), 163) + left +
                StringCodec.decode(byteArrayOf(), 14) + right + ")"
    }
}
