/*
 * Declares an ad-loading contract in which results reach callers through a ConsumerAction taking
 * an AdResult of AdConfig, and createEngine may also return a view or null.
 */
package app.ad.action

import com.vellafen.apiimpl.ad.AdSession as AdView
import app.sdk.core.common.host.binding.Host as AdViewContainer
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig

interface LoadEngine {
    fun addLoader(
        name: String, listener: ConsumerAction<AdResult<AdConfig>>
    ): Boolean

    fun createEngine(
        config: AdConfig, container: AdViewContainer, listener: ConsumerAction<AdResult<AdConfig>>
    ): AdView?

    fun isCached(key: String): Boolean
    fun setEnabled(enabled: Boolean): Boolean
}
