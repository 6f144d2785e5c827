package app.livedata.stickyfix

import app.ad.functional.ConsumerAction

import app.ad.render.AdResult

import app.ad.slot.AdConfig

class FilteringConsumer<T>(val delegate: ConsumerAction) : ConsumerAction {
    override fun accept(t: Any) {
        val result = t as AdResult
        if (result.status.ordinal == 6) {
            // Casts the payload for this status; the read value is not used.
            val amount = (result.value as AdConfig).amount
        }
        delegate.accept(result)
    }
}
