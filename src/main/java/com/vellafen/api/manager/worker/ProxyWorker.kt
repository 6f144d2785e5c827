package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.base.core.common.di.holder.AppComponentHolder
import app.model.player.Playable
import java.util.concurrent.TimeUnit

/**
 * Runs a [Playable] job as work: after the given delay it calls the job's collectState(), then,
 * while the job isPlaying(), runs it again after the job's durationAt(run number).
 */
class ProxyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val name = inputData.getString(KEY_JOB) ?: return Result.failure()
        val run = inputData.getInt(KEY_RUN, 0)
        val job = Class.forName(name).getDeclaredConstructor().newInstance() as Playable
        try {
            job.collectState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (job.isPlaying()) {
            enqueue(name, job.durationAt(run), run + 1)
        }
        return Result.success()
    }

    companion object {
        private const val KEY_JOB = "job"
        private const val KEY_RUN = "run"

        private val workManager: WorkManager
            get() = WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())

        /** Runs [job] [delayMillis] from now, in place of any run of it still waiting. */
        @JvmStatic
        fun scheduleWork(job: Class<out Playable>, delayMillis: Long) = enqueue(job.name, delayMillis, 0)

        /** Drops the waiting run of [job]. */
        @JvmStatic
        fun cancelWork(job: Class<out Playable>) {
            workManager.cancelUniqueWork(job.name)
        }

        private fun enqueue(name: String, delayMillis: Long, run: Int) {
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf(KEY_JOB to name, KEY_RUN to run))
                .build()
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
