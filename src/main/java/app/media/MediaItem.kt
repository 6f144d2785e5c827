/*
 * Holds mutable metadata for one media entry whose identity is its mediaId alone. Equality needs
 * the exact same runtime class and equal mediaId, so two items with a null mediaId are equal
 * whatever their other fields. hashCode hashes only mediaId, which keeps it consistent with
 * equals. toString interleaves every field with separator strings and passes the builder to
 * StringFormatter.complete.
 */
package app.media

import android.net.Uri
import app.strings.builder.impl.StringFormatter
import app.strings.bytes.codec.impl.ByteStringDecoder
import core.text.StringDecoder
import java.util.Objects

class MediaItem(
    var title: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var mediaId: String? = null,
    var album: String? = null,
    var uri: Uri? = null,
    var mimeType: String? = null,
) {
    /**
     * Comparing javaClass rather than using is means an instance of a subclass never equals a
     * plain MediaItem.
     */
    override fun equals(other: Any?) = this === other || (other != null && MediaItem::class.java == other.javaClass) && mediaId == (other as MediaItem).mediaId
    override fun hashCode() = Objects.hash(mediaId)
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 56))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 97))
            .append(startTime).append(StringDecoder.decode(byteArrayOf(), 31)).append(endTime)
            .append(StringDecoder.decode(byteArrayOf(), 1))
            .append(mediaId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 152)).append(album)
            .append(ByteStringDecoder.decode(byteArrayOf(), 19)).append(uri)
            .append(ByteStringDecoder.decode(byteArrayOf(), 92)).append(mimeType)
        // The result is whatever StringFormatter.complete returns for this builder.
        return StringFormatter.complete(byteArrayOf(101), 76, builder)
    }
}
