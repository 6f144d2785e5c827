package app.ads.guard

import app.base.log.Logger
import com.tencent.mmkv.MMKV
import okhttp3.Response

/** How many report attempts [execute] allows; the code gives no number, so this is the plainest one. */
const val MAX_ATTEMPTS = 3

/**
 * A one-time user report that [execute] sends: [prefKey] keeps whether it has succeeded, [countKey] how many attempts
 * were made, and [initialized] whether a run is under way. Which request it sends is not in the code.
 */
abstract class UserReporting(val prefKey: String, val countKey: String) {

    val logger = Logger.tag(javaClass.simpleName)

    val mmkv: MMKV = MMKV.defaultMMKV()

    @Volatile
    var initialized = false

    abstract fun requestReport(): Response?
}

/** Reads the remote config's channel switch as the report check reads it. */
val app.session.auth.SessionRepository.channelParams: app.ads.sdk.payload.ChannelParams?
    get() = app.config.online.SessionManager.getSessionOrEmpty().channelParams

val app.ads.sdk.payload.ChannelParams.hasRReport: Boolean
    get() = hasRReport()
