package ads.loader.dialog

import android.os.Handler
import android.os.Looper
import app.ad.action.AdLoader
import app.ad.cleanup.CacheRefresher
import app.ad.cleanup.ContentInfo
import app.ad.dialog2.AdLauncher
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.base.common.support.diagnostics.logging.AdLogger
import com.vellafen.api.biz.ad.AdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.common.impl.ad.AdLifecycle

/**
 * The dialog ad's manager. Each tick ([AdEventHandler], then one every [timeoutMillis]) it shows the dialog ad (the
 * app's "plaque" slot) over the page in front once its ad is ready (until then it has it loaded) and the show caps
 * let it through ([caps]: the day's cap and the feed config's rules, counted under this manager's keys through
 * [ConstantsProvider]); [AdCloseListener] hears the shown ad's statuses, and the ad's page closes with the ad.
 */
object AdManager {
    const val TIMESTAMP_KEY = "dialog_ad.shows"
    const val COUNT_KEY = "dialog_ad.count"
    const val INDEX_KEY = "dialog_ad.time"
    const val VALUE_KEY = "dialog_ad.index"
    const val KEY_AD_CLOSE_TIMESTAMP = "dialog_ad.closed"

    const val PLACEMENT = "plaque"

    var timeoutMillis = 60_000L

    val caps: CacheRefresher by lazy { CacheRefresher(ContentInfo(), ConstantsProvider(), AdLogger.logger()) }

    private val handler by lazy { Handler(Looper.getMainLooper(), AdEventHandler) }

    fun scheduleTimeout(delayMillis: Long) {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }

    suspend fun waitForReady() {
        val page = AdLifecycle.current?.get() ?: return
        if (!AdLoader.instance.isCached(PLACEMENT)) {
            AdLoader.instance.preload(PLACEMENT)
            return
        }
        if (!caps.isBlocked(false)) return
        @Suppress("UNCHECKED_CAST")
        val listener = AdCloseListener.instance as ConsumerAction<AdResult<AdConfig>>
        val shown = withContext(Dispatchers.Main) {
            AdLauncher.startAdActivity(page, AdActivity.AdInfo(PLACEMENT), false, listener)
        }
        if (shown) caps.resetCounter(false)
    }
}
