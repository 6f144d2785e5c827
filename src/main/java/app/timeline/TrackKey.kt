/*
 * Holds one list entry made of a type, a name and a value. itemType fulfils MultiItemEntity, which
 * a multi-type adapter uses to pick the row layout. equals and hashCode both cover all three
 * fields in the same order.
 */
package app.timeline

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.util.codec.ByteStringDecoder
import app.util.text.StringFormatter
import common.text.StringDecoder

class TrackKey(override val itemType: Int, val name: String, val value: String) : MultiItemEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackKey) return false

        if (itemType != other.itemType) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + name.hashCode()
        // Example: type 1, name "a" and value "a" give 31 * 1 + 97 = 128, then 31 * 128 + 97 =
        // 4065.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(itemType)
                .append(StringDecoder.decode(byteArrayOf(), 89)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 205)).append(value)
        return StringFormatter.finish(byteArrayOf(-14), 219, builder)
    }
}
