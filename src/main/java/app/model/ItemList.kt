/*
 * Holds a list payload with a current count, a maximum size and an optional list of ItemKey
 * entries, read by Gson from aos, acs and data. Equality and hashing cover all three fields.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.strings.builder.decoding.BuilderStringDecoder
import app.strings.plain.decoding.core.PlainStringDecoder
import util.strings.StringDecoder

class ItemList {
    /**
     * 当前数量
     */
    @SerializedName("aos")
    val count = 0

    /**
     * 最大数量
     */
    @SerializedName("acs")
    val size = 0

    /**
     * 物品数据
     */
    @SerializedName("data")
    val items: List<ItemKey>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ItemList) {
            // List equality checks the elements in order with ItemKey.equals.
            return count == other.count && size == other.size && items == other.items
        }
        return false
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + size
        // A null list contributes 0 while an empty list contributes 1, so the two hash differently
        // and compare unequal.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return BuilderStringDecoder.completeBuilder(
            byteArrayOf(),
            253,
            StringBuilder("${PlainStringDecoder.decode(
                byteArrayOf(),
                174
            )}$count${StringDecoder.decode(
                byteArrayOf(),
                164
            )}$size${StringDecoder.decode(
                byteArrayOf(),
                140
            )}$items")
        )
    }

    companion object
}
