package core.proxy.app.runtime.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import java.util.concurrent.TimeUnit

/** Schedules the update of the SDK config. */
object ConfigWorkScheduler {

    /** Runs [SdkConfigUpdateWork] once, [delay] seconds from now, in place of any run still waiting. */
    @JvmStatic
    fun schedule(delay: Long) {
        val request = OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(SdkConfigUpdateWork::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
