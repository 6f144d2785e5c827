package app.core.settings

import app.ads.sdk.payload.AdSdkConfig

/** The news SDK settings that a feed card's config carries when they are available (CommentRequestSubscriber). */
class SettingsWrapper(val settings: AdSdkConfig)
