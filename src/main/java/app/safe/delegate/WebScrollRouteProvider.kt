/*
 * WebScrollRouteProvider is registered with ARouter at the given path and reacts to String events
 * from that route. Depending on the event's prefix it logs a message and sets one of two stored
 * flags to true.
 */
package app.safe.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import app.repo.kv.lite.PrefStore
import app.base.core.common.di.holder.AppComponentHolder
import app.util.codec.StringCodec
import lib.codec.StringDecoder

@Route(path = "/web/scroll/callback")
class WebScrollRouteProvider : DoIProvider2 {
    /**
     * No setup is needed.
     */
    override fun init(context: Context?) {}

    override fun handle(data: Any?) {
        // Null, non-String and empty data are ignored.
        val event = data as? String ?: return
        if (event.isEmpty()) return
        // The first matching prefix wins; if neither matches, nothing happens. Flags are only ever
        // set to true here, never cleared.
        when {
            event.startsWith(StringDecoder.decode(byteArrayOf(), 219)) -> {
                AppComponentHolder.Logger.log(StringDecoder.decode(byteArrayOf(), 14))
                PrefStore.instance.putBoolean(StringCodec.decode(byteArrayOf(), 203), true)
            }
            event.startsWith(StringDecoder.decode(byteArrayOf(), 12)) -> {
                AppComponentHolder.Logger.log(StringCodec.decode(byteArrayOf(), 205))
                PrefStore.instance.putBoolean(StringCodec.decode(byteArrayOf(), 178), true)
            }
        }
    }
}
