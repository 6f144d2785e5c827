/*
 * Adapts a NativeAdInfo into a TabSection, reading its inherited and ad fields and returning an
 * empty string wherever a field is null. Image URLs become ImageTarget actions once, at
 * construction. onUpdate reports an impression when the item is bound to a View.
 */
package ad.nativeview

import android.view.View
import app.comment.data.ImageTarget
import app.comment.data.TabSection
import app.comment.data.ViewAction
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.codec.bytes.impl.ByteStringDecoder

class NativeAdItem(title: String, val data: NativeAdInfo) :
        TabSection(title = title) {

    /**
     * floor is filled by NativeAdInfo.setSubtitle.
     */
    override fun getLabel(): CharSequence = data.floor

    override val subtitle: String
        get() = data.userId ?: ""

    override val footer: String
        get() = data.displayName ?: ""

    override fun getHint(): CharSequence = data.timestamp ?: ""

    override fun getSummary(): CharSequence = data.formattedTime ?: ""

    override val badge: String
        get() = data.content ?: ""

    /**
     * Built once in the constructor, so tags changed later do not show up here.
     */
    private val items: List<ViewAction> = data.tags?.map { ImageTarget(it) } ?: emptyList()
    override fun getItems(): List<ViewAction> = items

    /**
     * Only a View target records an impression; null or other targets do nothing. cpuData must
     * already be set, or reading it throws.
     */
    override fun onUpdate(target: Any?) {
        // 标记曝光
        (target as? View)?.let { view ->
            data.cpuData.onImpression(view)
            AppComponentHolder
                    .tag(ByteStringDecoder.decode(byteArrayOf(), 92))
                    .log(ByteStringDecoder.decode(byteArrayOf(), 245))
        }
    }
}
