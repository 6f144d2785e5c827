package core.common.feature.ui.stage

import app.base.log.Logger

/** The stage the app's launch has reached (2: the home screen is set up), with the time it took from the first mark. */
object LaunchStage {
    var stage: Long = 0L
        private set

    private var startTime = 0L

    fun mark(stage: Long) {
        val now = System.currentTimeMillis()
        if (startTime == 0L) startTime = now
        this.stage = stage
        Logger.tag("LaunchStage").info("stage $stage after ${now - startTime} ms")
    }
}
