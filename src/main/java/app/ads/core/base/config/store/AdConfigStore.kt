package app.ads.core.base.config.store

/** The ad config, under the name that `app.ad.cleanup.AdsStartupManager` gives it (its `placement()` is the fragment ad's slot). */
typealias AdConfigStore = app.ads.core.common.config.ConfigRepository
