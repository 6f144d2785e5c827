/*
 * Runs as a WorkManager job that starts KeepAliveService with an "update" extra of 0 and reports
 * success at once. It then dispatches a WorkScheduler task built with 60.
 */
package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.alive.dispatch.TaskDispatcher
import app.keepalive.KeepAliveService
import app.alive.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture

class NotifyUpdateWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

    val context: Context = appContext

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            KeepAliveService.startService(context, Intent(context, KeepAliveService::class.java).putExtra("update", 0))

            // Success is set before the dispatch, so the work counts as finished whatever the
            // dispatch does after.
            completer.set(Result.success())

            TaskDispatcher.dispatch(WorkScheduler.build(60))

            "app:notify:up"
        }
    }
}
