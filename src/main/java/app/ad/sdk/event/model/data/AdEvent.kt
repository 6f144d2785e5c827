package app.ad.sdk.event.model.data

import app.ad.render.AdResult
import app.ad.slot.AdConfig

/** An event of a full-screen ad dialog (app.sdk.ui.view.splash.dialog.SplashAdDialog), under the name its consumers use. */
typealias AdEvent = AdResult<AdConfig>
