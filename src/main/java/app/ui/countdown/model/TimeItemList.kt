/*
 * Holds a list of Span start/end pairs on top of Timestamped. Equality and hashing here use only
 * items, so two lists holding equal spans in the same order are equal whatever Timestamped holds.
 * A Span's start is fixed at construction, while end stays mutable. Both may be null.
 */
package app.ui.countdown.model

import app.cache.json.Timestamped
import app.common.builder.support.StringFormatter
import app.common.strings.codec.impl.StringCodec
import guard.text.StringDecoder

/**
 * 时间列表，带更新时间
 */
class TimeItemList(val items: ArrayList<Span>) : Timestamped() {
    /**
     * Only delegates to Timestamped.refresh and adds nothing.
     */
    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeItemList) return false
        // ArrayList equality compares the spans element by element, in order, using Span.equals.
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 171)).append(items)
        return StringFormatter.appendClosing(byteArrayOf(), 178, builder)
    }

    /**
     * end can change after construction, and that changes equals and hashCode, so a Span kept in a
     * hashed collection is not found by lookup once end is modified.
     */
    class Span(
        /**
         * 开始时间
         */
        val start: Long?,
        end: Long?
    ) {
        /**
         * 结束时间
         */
        var end: Long? = end

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Span) return false
            return start == other.start &&
                    end == other.end
        }

        override fun hashCode(): Int {
            // A null field hashes as 0, so Span(null, null) hashes to 0.
            var result = start?.hashCode() ?: 0
            result = 31 * result + (end?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 63)).append(start)
                .append(StringDecoder.decode(byteArrayOf(), 116)).append(end)
            return StringFormatter.appendSuffix(byteArrayOf(11), 34, builder)
        }

    }
}
