/*
 * Casts each item to a tab entry and asks the video client to build a view for the activity from
 * the entry's SDK ids.
 */
package app.fragment.router

import app.ads.sdk.payload.TabsConfig
import app.attribute.Attribute
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.functions.Function
import shared.text.StringDecoder

class VideoRequestMapper<T, R>(
    val params: RouteParams,
    val videoClient: KuaiShouVideo
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val data = o as TabsConfig.TabEntry
        return try {
            videoClient.createVideoView(
                params.routeKey,
                Attribute(data.sdkAppid, data.sdkCode, data.promoteId)
            )
        } catch (th: Throwable) {
            // Any failure, including Errors, is rethrown as a RuntimeException that keeps the
            // original cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 98), th)
        }
    }
}
