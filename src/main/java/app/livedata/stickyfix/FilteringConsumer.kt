package app.livedata.stickyfix

import app.ad.functional.ConsumerAction
import io.reactivex.rxjava3.functions.Consumer

import app.ad.render.AdResult

import app.ad.slot.AdConfig

class FilteringConsumer<T>(val delegate: Consumer<in T>) : ConsumerAction<T> {
    override fun accept(t: T) {
        val result = t as AdResult<*>
        if (result.status.ordinal == 6) {
            // Casts the payload for this status; the read value is not used.
            val amount = (result.value as AdConfig).weight
        }
        delegate.accept(t)
    }
}
