package core.online.config.base.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import java.util.concurrent.TimeUnit

/** Schedules the background update of the online config. */
object UpdateScheduler {

    /** Runs [OlCfgUpdateWork] once, [delaySeconds] from now, in place of any run still waiting. */
    @JvmStatic
    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(OlCfgUpdateWork::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
