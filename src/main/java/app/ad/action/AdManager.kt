package app.ad.action

import app.ad.functional.ConsumerAction
import app.ad.slot.AdConfig
import app.sdk.core.ad.action.render.AdRenderEvent

/** The registry of render-result listeners that [AdNotifyAction] hands each result to. */
class AdManager private constructor() {

    @JvmField
    val listeners = mutableListOf<ConsumerAction<AdRenderEvent<AdConfig>>>()

    companion object {
        private val instance = AdManager()

        fun getInstance() = instance
    }
}
