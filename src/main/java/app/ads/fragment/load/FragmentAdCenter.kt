package app.ads.fragment.load

import app.ad.cleanup.CacheRefresher
import app.ads.core.pipe.loader.AdRequest
import app.config.online.SessionManager
import com.tz.gg.pipe.AdsException

/** The fragment ad's show caps ([gate]) and whether a page's own request for it is awaited ([controller]). */
object FragmentAdCenter {
    val gate = Gate(ConfigFetcher.caps())
    val controller = Controller()

    /** The caps: on once the feed config (which holds their settings) is loaded; the day's cap; then the full rule. */
    class Gate(private val caps: CacheRefresher) {
        fun isEnabled(): Boolean = SessionManager.getSessionOrEmpty().feedConfig != null

        suspend fun hasQuota(): Boolean = caps.refreshAll()

        suspend fun isAllowed(isPrefetch: Boolean): Boolean = caps.isBlocked(isPrefetch)

        suspend fun onShown(isPrefetch: Boolean) = caps.resetCounter(isPrefetch)
    }

    /** State 1: an entry request (the page asking for the ad itself) is awaited; 0: none. */
    class Controller {
        @Volatile
        private var state = 0

        fun updateState(state: Int) {
            this.state = state
        }

        fun remainingCount(): Int = state
    }

    /** Checks without counting that the caps would let a show through. */
    suspend fun preload(request: AdRequest) {
        if (!gate.isAllowed(true)) throw AdsException(41, "capped: $request")
    }
}
