/*
 * Pairs an adapter item type with an enabled flag so each instance can act as a multi-type list
 * entry.
 */
package app.config.state

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.strings.build.BuilderDecoder
import app.strings.decode.StringDecoder

data class KeyState(
    override var itemType: Int,
    var enabled: Boolean
) : MultiItemEntity {

    /**
     * Label text, the item type and the flag are appended in order, and BuilderDecoder adds the
     * final part and returns the built string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(itemType)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(enabled)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 111, builder)
    }
}
