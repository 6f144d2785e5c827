/*
 * Holds one item's type, name, width and height, mapped by Gson from the short JSON keys t, n, a
 * and v. Equality and hashing use all four fields, and toString joins them with decoded labels.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.strings.builder.decoding.BuilderStringDecoder
import app.strings.plain.decoding.core.PlainStringDecoder
import util.strings.StringDecoder

class ItemKey {
    /**
     * 分类
     */
    @SerializedName("t")
    val type = -1

    /**
     * 名称
     */
    @SerializedName("n")
    val name: String? = null

    /**
     * 宽
     */
    @SerializedName("a")
    val width = 0

    /**
     * 高
     */
    @SerializedName("v")
    private val height = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ItemKey) {
            // The private height is compared too, so keys that differ only in height are unequal.
            return type == other.type && name == other.name && width == other.width && height == other.height
        }
        return false
    }

    override fun hashCode(): Int {
        // For type 1, a null name, width 2 and height 3, the steps give 1, 31, 963 and then 29856.
        // Int overflow wraps silently.
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return BuilderStringDecoder.finishBuilder(
            byteArrayOf(127),
            86,
            StringBuilder("${PlainStringDecoder.decode(
                byteArrayOf(),
                19
            )}$type${StringDecoder.decode(
                byteArrayOf(),
                226
            )}$name${PlainStringDecoder.decode(
                byteArrayOf(),
                106
            )}$width${PlainStringDecoder.decode(
                byteArrayOf(),
                105
            )}$height")
        )
    }
}
