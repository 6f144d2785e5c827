package app.alive.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import com.xd.run.service.NotifyUpdateWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules the daily alive work, and builds the notification's update work. */
object WorkScheduler {

    @JvmStatic
    val instance: WorkScheduler
        get() = this

    @JvmStatic
    fun formatTime(time: Calendar): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time.time)

    /** Runs [AppAliveWork] once, [delaySeconds] from now, in place of any run still waiting. */
    fun scheduleAppAlive(delaySeconds: Long) = runOnce(AppAliveWork::class.java, delaySeconds)

    /** The notification's update work ([NotifyUpdateWork]), to run [delaySeconds] from now. */
    @JvmStatic
    fun build(delaySeconds: Long): OneTimeWorkRequest = OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        .build()

    /** Runs [work] once, [delaySeconds] from now, in place of any run of it still waiting. */
    @JvmStatic
    fun runOnce(work: Class<out ListenableWorker>, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(work)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(work.name, ExistingWorkPolicy.REPLACE, request)
    }
}
