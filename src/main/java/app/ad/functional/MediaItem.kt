/*
 * Holds one media entry's metadata in a mutable data class whose every field has a default, and
 * replaces the generated toString with a shorter form.
 */
package app.ad.functional

import android.net.Uri
import app.core.text.cipher.impl.StringCipher
import app.search.parcel.FileRecord
import codec.text.StringDecoder

/**
 * 媒体条目数据。
 */
data class MediaItem(
    var title: String = "",
    var index: Int = 0,
    var position: Int = 0,
    var artist: String = "",
    var genre: String = "",
    var durationMs: Long = 0,
    var sizeBytes: Long = 0,
    var description: String = "",
    var extras: FileRecord? = null,
    var rating: Int = -1,
    var artwork: Uri? = null,
) {
    // 只输出部分字段
    override fun toString(): String {
        // Joins runtime-decoded prefixes with seven fields; durationMs, extras, rating and artwork
        // are left out here, though equals and hashCode still use them.
        return StringDecoder.decode(byteArrayOf(), 197) + title +
            StringDecoder.decode(byteArrayOf(), 182) + index +
            StringCipher.decrypt(byteArrayOf(), 175) + position +
            StringCipher.decrypt(byteArrayOf(), 107) + artist +
            StringDecoder.decode(byteArrayOf(), 142) + genre +
            StringCipher.decrypt(byteArrayOf(), 48) + sizeBytes +
            StringCipher.decrypt(byteArrayOf(), 77) + description
    }
}
