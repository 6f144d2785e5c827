package app.ui.fingerprint.guide

import ad.interstitial.flow.AdLaunchViewModel
import app.lifecycle.modules.Module

/** The scene of the page, as the guide page reads it ([AdLaunchViewModel.adConfig]). */
internal fun AdLaunchViewModel.getAdConfig(): Module = adConfig
