/*
 * Holds a global, replaceable fragment factory that takes an integer key and an options bundle.
 * The factory is null until something assigns it, and the options carry three mutable flags.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.ads.sdk.payload.AdSdkConfig
import io.reactivex.functions.BiFunction

object FragmentRoutes {
    @JvmField
    var fragmentFactory: BiFunction<Int, RouteOptions, Fragment>? = null

    class RouteOptions(
        val routeParams: AdSdkConfig,
        val autoLoad: Boolean,
        val prefetch: Boolean
    ) {
        var preload: Boolean = false
        var isInitialized = true
        var isUseCache = false
    }
}
