package app.ad.action

import app.ad.action.view.AdView
import app.ad.action.view.AdViewContainer
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig

interface LoadEngine {
    fun addLoader(
        name: String, listener: ConsumerAction<AdResult<AdConfig>>
    ): Boolean

    fun createEngine(
        config: AdConfig, container: AdViewContainer, listener: ConsumerAction<AdResult<AdConfig>>
    ): AdView

    fun isCached(key: String): Boolean
    fun setEnabled(enabled: Boolean): Boolean
}
