package app.ads.guard

import app.ads.core.pipe.loader.AdCoroutines

/** The ad pipeline's coroutine scope, as the ad page loaders reach it. */
object ProbeRegistry {
    val holder = AdCoroutines
}
