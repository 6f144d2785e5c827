package app.core.base.lib.util.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler that a helper's background work (storage reads and writes) runs on. */
open class SchedulerHelper {
    fun build(): Scheduler = Schedulers.io()
}
