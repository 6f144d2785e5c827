/*
 * Reads feed settings from the session's remote config; if either config is missing, the count
 * falls back to 50 and the raw value to an empty string.
 */
package app.ads.init

import app.config.online.SessionManager
import app.ad.cleanup.BaseSettings

class AdSettingsProvider : BaseSettings() {

    override fun getMaxCount(): Int {
        val config = SessionManager.getRemoteConfig()?.getFeedConfig() ?: return 50
        return config.getMaxCount()
    }

    override fun getRawValue(): String {
        val config = SessionManager.getRemoteConfig()?.getFeedConfig() ?: return ""
        return config.getRawValue() ?: ""
    }
}
