package core.online.config.base.work

import app.alive.scheduler.WorkScheduler
import com.tz.gg.appproxy.wk.OlCfgUpdateWork

/** Schedules the background update of the online config. */
object UpdateScheduler {

    /** Runs [OlCfgUpdateWork] once, [delaySeconds] from now, in place of any run still waiting. */
    @JvmStatic
    fun schedule(delaySeconds: Long) = WorkScheduler.runOnce(OlCfgUpdateWork::class.java, delaySeconds)
}
