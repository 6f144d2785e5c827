/*
 * Shows an embed ad inside a given ViewGroup. It checks the view's context first, pads inner
 * embeds, and then asks the shared AdLoader to load the ad into a host built from that view. Any
 * container it receives is handed to a CloseOnEventConsumer.
 */
package ads.embed.web

import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import core.text.StringDecoder
import app.base.common.lib.ui.display.ScreenMetrics
import app.common.util.ad.read
import app.async.callbacks.AppConstants
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory

class EmbedAdDisplayer: EmbedAdDisplayAdapter.Displayer {
    override fun display(
        holder: ViewGroup,
        container: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        val context = holder.context

        // When read() yields null, it logs the context's class name and returns before any padding
        // or loading happens.
        context.read()?:apply {
            AppConstants.getInstance().apply {
                warn("${StringDecoder.decode(byteArrayOf(), 154)}${holder.context?.javaClass?.name}")
            }
            return
        }


        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Inner embeds get left and right padding equal to ScreenMetrics.screenPx(). Bottom
            // boxes keep their existing padding.
            holder.setPadding(ScreenMetrics.screenPx(), 0, ScreenMetrics.screenPx(), 0)
        }

        // XOR-chained bytes, decoded in place
        val bytes = ByteArray(9)
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 212).toByte()
        // The container is closed only when the ad result reaches status ordinal 6 or 7.
        AdLoader.getInstance().loadAd(String(bytes, Charsets.UTF_8), ViewGroupHostFactory.create(holder), adResultConsumer = CloseOnEventConsumer<Any>(container))

    }
}
