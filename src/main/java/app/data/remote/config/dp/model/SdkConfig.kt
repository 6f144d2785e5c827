package app.data.remote.config.dp.model

/**
 * The DP SDK's settings, parsed from the TT config's JSON. SdkInitializer hands it whole to a class whose name is
 * hidden; no code of the app reads a field of it.
 */
class SdkConfig
