package app.alive.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules the daily alive work. */
object WorkScheduler {

    @JvmStatic
    val instance: WorkScheduler
        get() = this

    @JvmStatic
    fun formatTime(time: Calendar): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time.time)

    /** Runs [AppAliveWork] once, [delaySeconds] from now, in place of any run still waiting. */
    fun scheduleAppAlive(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(AppAliveWork::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
