/*
 * A value object for one list row: type selects the row layout, and title and time are the texts
 * shown. Equality and hashing cover all three fields, so rows with the same values are equal and
 * hash alike.
 */
package app.ui.countdown.model

import app.common.builder.support.StringFormatter
import app.common.strings.codec.impl.StringCodec
import com.chad.library.adapter.base.entity.MultiItemEntity
import guard.text.StringDecoder

/**
 * 时间项
 */
class TimeItem(val type: Int, val title: String, val time: String) : MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeItem) return false
        return type == other.type &&
                title == other.title &&
                time == other.time
    }

    override fun hashCode(): Int {
        var result = type
        // The fields are combined with the multiplier 31, in the order type, title, time.
        result = 31 * result + title.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    /**
     * Exposes type as the multi-item view type that the adapter switches on.
     */
    override val itemType: Int get() {
        return type
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 69)).append(type)
            .append(StringCodec.decode(byteArrayOf(), 77)).append(title)
            .append(StringCodec.decode(byteArrayOf(), 71)).append(time)
        // The text is built from decoded labels between the field values and then passed with the
        // builder to StringFormatter.appendSuffix.
        return StringFormatter.appendSuffix(byteArrayOf(-125), 170, builder)
    }
}
