package app.ad.cleanup

import app.config.online.SessionManager

/**
 * Settings facade delegating to [SessionManager].
 */
class ContentInfo : CacheRefresher.BaseSettings(), app.ads.core.flow.handler.Repository.Settings {
    override val maxCount: Int
        get() = SessionManager.sessionOrEmpty?.feedConfig?.maxCount ?: 50

    override val rawValue: String
        get() = SessionManager.sessionOrEmpty?.feedConfig?.getRecallTag() ?: ""
}
