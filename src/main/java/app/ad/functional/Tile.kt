/*
 * Holds one list item, optionally with its MediaItem entries, as a mutable data class; the
 * generated hashCode includes owner, so a non-null Sentinel owner makes it throw.
 */
package app.ad.functional

import android.graphics.drawable.Drawable
import app.core.text.cipher.impl.StringCipher
import codec.text.StringDecoder

/**
 * 列表项数据。
 */
data class Tile(
    var type: Int? = 1,
    var label: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var owner: Sentinel? = null,
    var entries: List<MediaItem>? = null,
    var level: Int = -1,
) {
    // 只输出部分字段，列表只输出条目数
    override fun toString(): String {
        // Prints entries as its size, or as null when entries is null.
        return StringDecoder.decode(byteArrayOf(), 238) + type +
            StringCipher.decrypt(byteArrayOf(), 63) + label +
            StringDecoder.decode(byteArrayOf(), 225) + subtitle +
            StringCipher.decrypt(byteArrayOf(), 66) + timestamp +
            StringCipher.decrypt(byteArrayOf(), 0) + entries?.size
    }
}
