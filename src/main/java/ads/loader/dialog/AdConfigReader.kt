/*
 * Reads feed settings from the current session; a missing session or feed config yields 50 retries
 * and an empty url.
 */
package ads.loader.dialog

import app.ad.cleanup.CacheRefresher
import app.config.online.SessionManager

class AdConfigReader : CacheRefresher.BaseSettings() {
    override val maxRetries: Int
        get() = SessionManager.sessionOrEmpty?.feedConfig?.feedSlots ?: 50

    override val url: String
        get() = SessionManager.sessionOrEmpty?.feedConfig?.baseUrl ?: ""
}
