package app.ads.core.pipe.provider.fragment

import app.ads.core.common.config.model.SlotConfig

/**
 * Finds the page maker of a fragment ad unit. No file of the tree makes such a page (implements [FragmentProvider]),
 * so none is found and the loader reports it.
 */
object FragmentProviders {
    class Spec(val ad: SlotConfig.AdUnit, val type: String, val key: String, val fromSource: Boolean)

    fun find(spec: Spec): FragmentProvider? = null
}
