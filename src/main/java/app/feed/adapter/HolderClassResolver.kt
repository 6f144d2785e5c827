/*
 * Picks the binder class that renders a TabSection. A section with more than one item gets
 * FeedAdapter. Otherwise a stored boolean chooses NewsAdapter when true, or FeedAdapter2 when it
 * is false or unset.
 */
package app.feed.adapter

import app.comment.data.TabSection
import com.drakeet.multitype.ItemViewBinder
import app.repo.kv.lite.PrefStore
import kotlin.reflect.KClass

class HolderClassResolver {
    fun resolveHolderClass(tab: TabSection): KClass<out ItemViewBinder<*, *>> {
        return when {
            tab.getItems().size > 1 -> FeedAdapter::class
            else -> {
                // Decodes the preference key in place
                val bytes = ByteArray(12)
                // Runs from the end so each byte is XORed with its predecessor before that
                // predecessor changes.
                for (index in 11 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (189 xor bytes[0].toInt()).toByte()
                if (PrefStore.instance.getBoolean(String(bytes, Charsets.UTF_8), false)) {
                    NewsAdapter::class
                } else {
                    FeedAdapter2::class
                }
            }
        }
    }
}
