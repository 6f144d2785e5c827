package app.alive.dispatch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder

/** Hands the alive works' requests to WorkManager. */
object TaskDispatcher {

    /** Runs [request] in place of any run of its work still waiting. */
    @JvmStatic
    fun dispatch(request: OneTimeWorkRequest) {
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(request.workSpec.workerClassName, ExistingWorkPolicy.REPLACE, request)
    }
}
