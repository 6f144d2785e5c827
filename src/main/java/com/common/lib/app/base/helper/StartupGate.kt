package com.common.lib.app.base.helper

import app.base.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs its steps one after another; a step that does not answer true stops the rest. */
class StartupGate(private val name: String?) {

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    /** True when every step answered true. */
    suspend fun await(): Boolean {
        for (step in steps) {
            val result = step.execute()
            if (result != true) {
                Logger.tag(name ?: "StartupGate").info("${step.javaClass.simpleName} stopped the startup: $result")
                return false
            }
        }
        return true
    }

    abstract class Step {
        abstract suspend fun execute(): Any?
    }

    /** Passes on the first result only: a step's observers may answer more than once. */
    class StepContinuation(private val delegate: Continuation<Any?>) : Continuation<Any?> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Any?>) {
            if (resumed.compareAndSet(false, true)) delegate.resumeWith(result)
        }
    }
}
