package app.ads

/** The base of app.sleep.SleepHost, which adds nothing to it. */
open class AdManager
