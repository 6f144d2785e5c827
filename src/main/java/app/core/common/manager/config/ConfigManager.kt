package app.core.common.manager.config

/**
 * The app's feature settings. No config source in the app delivers them yet, so [setting] stays null and every
 * switch reads as open (the callers treat a missing switch as on).
 */
object ConfigManager {
    var setting: Setting? = null

    class Setting(val featureSwitch: FeatureSwitch?)

    /** Whether the wallet's navigation entries are enabled and shown. */
    class FeatureSwitch(val isNavigateEnabled: Boolean, val isNavigateVisible: Boolean)
}
