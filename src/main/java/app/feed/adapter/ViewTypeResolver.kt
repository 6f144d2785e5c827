/*
 * Maps a TabSection to the binder class that renders it by comparing its badge with decoded
 * constant strings, and otherwise delegates to HolderClassResolver.
 */
package app.feed.adapter

import app.support.text.codec.bytes.ByteStringDecoder
import app.comment.data.TabSection
import kotlin.reflect.KClass
import textdecoder.core.StringDecoder

internal class ViewTypeResolver(
  val resolver: HolderClassResolver
) : Function2<Int, TabSection, KClass<*>> {

    // Picks the binder class from the item's badge; unknown badges fall back to the resolver.
    override operator fun invoke(index: Int, item: TabSection): KClass<*> {
        // Branches match top to bottom, so the first equal decoded constant decides; the second
        // branch gives the same result as else.
        return when (item.badge) {
            ByteStringDecoder.decode(byteArrayOf(), 104) -> NewsCardAdapter::class
            StringDecoder.decode(byteArrayOf(), 158) -> resolver.resolveHolderClass(item)
            StringDecoder.decode(byteArrayOf(), 177) -> NewsAdapter::class
            ByteStringDecoder.decode(byteArrayOf(), 154) -> CardAdapter::class
            else -> resolver.resolveHolderClass(item)
        }
    }
}
