package app.ads.core.flow.handler

import app.ad.cleanup.CacheRefresher

/** The show caps' store and settings under the names that the ad page loaders give them ([CacheRefresher]'s). */
interface Repository {
    interface Store : CacheRefresher.Store

    interface Settings : CacheRefresher.Settings2
}
