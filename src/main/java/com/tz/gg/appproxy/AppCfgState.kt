package com.tz.gg.appproxy

import app.config.state.check.StateChecker
import java.util.concurrent.atomic.AtomicInteger

/**
 * AppConfig 状态
 */
internal class AppCfgState(private val stateChecker: StateChecker) : AtomicInteger(-1) {

    fun isRunning(): Boolean {
        return stateChecker.isRunningState(get())
    }

    fun isFailure(): Boolean {
        return stateChecker.isFailureState(get())
    }

    fun isSuccess(): Boolean {
        val state = get()
        return stateChecker.isSuccessState(state) || stateChecker.isDoneState(
            state
        )
    }

    // Kotlin's Number declares these two abstract; AtomicInteger's Java ones are not seen as their overrides
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
