/*
 * Passes the status of each ad load result to the statusCallback of the adapter that owns this
 * consumer.
 */
package app.ad.feed.adapter

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdSourceConsumer<T>(
    private val adapter: AdAdapter
) : ConsumerAction<T> {
    override fun accept(result: T) {
        // Only the raw AdResult type is checked at runtime, so any other result type fails with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        result as AdResult<AdConfig>
        val source: AdSource = result.value.source
        adapter.statusCallback.accept(result.status)
    }
}
