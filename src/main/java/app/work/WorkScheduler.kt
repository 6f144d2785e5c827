/*
 * Queues a single network update job with WorkManager under one unique name. Each new request
 * replaces any existing job with that name, so repeated calls restart the delay.
 */
package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.codec.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import codec.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object WorkScheduler {
    private val context: Context
        get() {
            // Looked up on every access rather than cached.
            return AppComponentHolder.baseAppComponent.appContext()
        }

    @Volatile
    @JvmField
    var updateEnabled: Boolean = true

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(NetworkUpdate::class.java).apply {
                // Zero or negative delays leave no initial delay, so the job runs as soon as
                // WorkManager allows.
                if (delaySeconds > 0) {
                    setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                }
                addTag(StringDecoder.decode(byteArrayOf(), 233))
            }.build()

        // REPLACE cancels any pending or running work with this name before queueing the new
        // request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            ByteStringDecoder.decode(byteArrayOf(), 48),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
