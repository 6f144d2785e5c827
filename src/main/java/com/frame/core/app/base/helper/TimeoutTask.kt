package com.frame.core.app.base.helper

import app.timeout.BaseStep
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A queue of steps that [runTasks] runs one after another; a step that answers false, or that takes longer than
 * [timeoutMillis] (null: no limit), ends the run.
 */
class TimeoutTask(private val timeoutMillis: Long?) {
    private val tasks = ArrayList<BaseStep>()

    fun addTask(task: BaseStep) {
        tasks.add(task)
    }

    suspend fun runTasks() {
        for (task in tasks) {
            val goOn = if (timeoutMillis == null) task.execute() else withTimeoutOrNull(timeoutMillis) { task.execute() }
            if (goOn != true) return
        }
    }
}
