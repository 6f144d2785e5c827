package app.async.callbacks

import app.shared.logging.core.impl.log.LogCenter

/** The logger holder of the start chain's time checks ([ElapsedOverThreshold], [TimeoutPredicate]). */
class CardBinding private constructor() {

    val adLogger: LogCenter.AppLogger
        get() = AppConstants.getCacheDir()

    fun adLogger(): LogCenter.AppLogger = adLogger

    companion object {
        @JvmField
        val instance = CardBinding()
    }
}
