/*
 * Runs as a WorkManager job that, when no VPN is detected and no session exists yet, asks
 * SessionHolder to fetch one and then re-enqueues itself, spacing retries by a process-wide
 * attempt counter. When a session already exists or a VPN is active, it only logs and does not
 * reschedule, which ends the chain. The companion's enqueue starts the chain with a caller-chosen
 * delay, using the same unique-work name call and REPLACE policy, so a pending run is replaced
 * rather than duplicated. Exceptions are logged and the job still reports success, so
 * WorkManager's own retry never applies.
 */
package com.tz.gg.appproxy.at.work

import android.app.Application
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import o0O00o00.oO0o0o.oOOo0OO
import appcore.util.text.codec.bytes.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.proxy.core.VpnDetector
import app.session.api.SessionHolder

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            if (!VpnDetector.isVpnActive()) {
                if (SessionHolder.getSession() != SessionHolder.EMPTY_SESSION) {
                    AppComponentHolder.Logger.log(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 22),
                        ByteStringDecoder.decode(byteArrayOf(), 151)
                    )
                } else {
                    // The fetch result is not checked here; the rescheduled run re-tests the
                    // session and decides whether to continue.
                    SessionHolder.fetchSession()
                    // Worked numbers: the counter starts at 1, so the first retry raises it to 2
                    // and waits 60 s; values 2 to 9 give 60 s, 10 to 49 give 120 s, and 50 or more
                    // give 600 s.
                    attemptCount += 1
                    val application: Application = AppComponentHolder.baseAppComponent.application()
                    // The retry delay grows with the number of attempts
                    val delay: Long = if (attemptCount < 10) {
                        60
                    } else if (attemptCount < 50) {
                        120
                    } else {
                        600
                    }
                    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                        .setInitialDelay(delay, TimeUnit.SECONDS).build()
                    // REPLACE cancels any still-pending request under this name, so at most one
                    // retry is queued at a time.
                    WorkManager.getInstance(application).enqueueUniqueWork(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 148),
                        ExistingWorkPolicy.REPLACE,
                        oneTimeWorkRequest
                    )
                }
            } else {
                AppComponentHolder.Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 8),
                    ByteStringDecoder.decode(byteArrayOf(), 138)
                )
            }
        } catch (e: Exception) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 164)
            AppComponentHolder.Logger.logError(tag, "${e.printStackTrace()}")
        }
        // Success is returned on every path, including after an exception.
        return Result.Success()
    }

    companion object {
        /**
         * Shared by all runs in the process and never reset in this code, so once a tier is
         * reached the delay does not fall back until the process restarts.
         */
        @JvmField
        var attemptCount = 1

        fun enqueue(context: Context, delay: Long) {
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java).setInitialDelay(
                delay,
                TimeUnit.SECONDS
            ).build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                oOOo0OO.ooO0Oo(byteArrayOf(), 148),
                ExistingWorkPolicy.REPLACE,
                oneTimeWorkRequest
            )
        }
    }
}
