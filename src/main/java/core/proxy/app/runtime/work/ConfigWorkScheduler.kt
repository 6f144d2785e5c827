package core.proxy.app.runtime.work

import app.alive.scheduler.WorkScheduler
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork

/** Schedules the update of the SDK config. */
object ConfigWorkScheduler {

    /** Runs [SdkConfigUpdateWork] once, [delay] seconds from now, in place of any run still waiting. */
    @JvmStatic
    fun schedule(delay: Long) = WorkScheduler.runOnce(SdkConfigUpdateWork::class.java, delay)
}
