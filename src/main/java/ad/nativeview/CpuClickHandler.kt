/*
 * Handles list item clicks. Items whose title matches one fixed string first send an event through
 * EventDispatcher that carries the item's hint. The click then goes to the ad if the item's
 * backing source is a NativeAdInfo, or else to the optional delegate.
 */
package ad.nativeview

import android.view.View
import app.debug.EventDispatcher
import app.comment.data.ItemClickListener
import app.comment.data.SectionItem
import app.comment.data.TabSection
import app.util.text.codec.bytes.ByteStringDecoder
import shared.crypto.StringDecoder

internal class CpuClickHandler(val delegate: ItemClickListener?) : ItemClickListener {

    /**
     * 处理列表项点击事件
     * @param item 被点击的列表项
     * @param view 被点击的视图
     */
    override fun onItemClick(item: TabSection, view: View) {
        // The title check does not return early, so the source lookup below runs on every click,
        // including ones that sent the event.
        when (item.title) {
            StringDecoder.decode(byteArrayOf(), 239) -> {
                val map = linkedMapOf<String, String>()
                map[StringDecoder.decode(byteArrayOf(), 71)] = item.getHint().toString()
                EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 209), map)
            }
        }
        // SectionItem exposes its source and NativeAdItem its data. Any other item type yields
        // null and falls through to the delegate.
        val source = when (item) {
            is SectionItem -> {
                item.source
            }
            is NativeAdItem -> {
                item.data
            }
            else -> {
                null
            }
        }
        if (source is NativeAdInfo) {
            source.view?.accept(view)
            source.cpuData.handleClick(view)
        } else {
            // With a null delegate, a click on a non-ad item is dropped without any effect.
            delegate?.onItemClick(item, view)
        }
    }
}
