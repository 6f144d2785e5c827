/*
 * Holds one search result as a data class whose fields are mostly nullable. category and label are
 * var, so equals and hashCode can change after the hit is built. toString joins decoded separator
 * text and the field values, then passes the builder through FlagDecoder.finish.
 */
package app.search.model

import app.util.codec.bytes.ByteStringDecoder
import app.util.text.FlagDecoder
import core.strings.StringDecoder

/**
 * A single hit returned by [SearchService].
 */
data class SearchHit(
    val id: Long? = 0,
    val title: String?,
    val url: String?,
    val rank: Int?,
    val score: Int?,
    val snippet: String?,
    var category: String?,
    var label: String? = StringDecoder.decode(byteArrayOf(), 37),
    val position: Int?,
    val source: String? = ""
) {
    /**
     * Appends the ten properties in declaration order, and StringBuilder writes a null value as
     * the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 242)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 185))
            .append(url).append(StringDecoder.decode(byteArrayOf(), 16))
            .append(rank)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(score)
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(snippet)
            .append(StringDecoder.decode(byteArrayOf(), 133))
            .append(category)
            .append(ByteStringDecoder.decode(byteArrayOf(), 21)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 3)).append(source)
        // The returned text is whatever FlagDecoder.finish produces from the builder, so it need
        // not match the builder's contents.
        return FlagDecoder.finish(byteArrayOf(104), 65, builder)
    }
}
