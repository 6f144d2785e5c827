/*
 * Turns ad results into AdCallback calls. Each accepted result is logged, its config weight is
 * copied into AdLoader.loadCount, and its status ordinal picks the callback to fire.
 */
package ad.display.listener

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder

class AdEventConsumer<T>(
    val callback: AdCallback
) : ConsumerAction<T> {
    override fun accept(t: T) {

        // The cast throws ClassCastException for anything but an AdResult, whatever T is.
        val event =  t as AdResult<*>
        AppComponentHolder.Logger.tag(StringDecoder.decode(byteArrayOf(), 123))
            .log(StringDecoder.decode(byteArrayOf(), 118) +event.status+ "]")

        // The shared counter is overwritten on every event, so it holds the latest result's
        // weight.
        AdLoader.loadCount = (event.value as AdConfig).weight

        AppComponentHolder.Logger.tag(StringDecoder.decode(byteArrayOf(), 123))
            .log(StringDecoder.decode(byteArrayOf(), 213) +AdLoader.loadCount+ "]")

        // Dispatch follows enum position, so reordering the status enum changes which callback
        // fires. Ordinals 1 and 3 both report load success, and ordinals above 7 do nothing.
        when (event.status.ordinal) {

            0 -> {
                callback.onLoadStart()
            }

            1 -> {
                callback.onLoadSuccess()
            }

            5 -> {
                callback.onShow()
            }

            3 -> {
                callback.onLoadSuccess()
            }

            4 -> {
                callback.onClick()
            }

            2 -> {
                callback.onExpose()
            }

            6 -> {
                callback.onClose()
            }

            7 -> {
                callback.onError(StringDecoder.decode(byteArrayOf(), 215))
            }
        }
    }
}
