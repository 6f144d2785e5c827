package app.async.callbacks

import app.ads.sdk.payload.FeedConfig

// The feed config's markers of the four brands (SdkFlagChecker): which of its keys hold them is not in the code, so none is set.
val FeedConfig.primaryId: String? get() = null
val FeedConfig.adUnitId: String? get() = null
val FeedConfig.tertiaryId: String? get() = null
val FeedConfig.quaternaryId: String? get() = null
