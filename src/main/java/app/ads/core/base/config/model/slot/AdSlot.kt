package app.ads.core.base.config.model.slot

/** A slot of the ad flow's feed config, under the name that `app.ad.cleanup.AdsStartupManager` gives it. */
typealias AdSlot = app.ads.sdk.payload.FeedConfig.Slot
