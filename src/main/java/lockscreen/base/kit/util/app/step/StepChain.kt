package lockscreen.base.kit.util.app.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another; the first that fails (answers false or throws) ends the chain and runs
 * [onFailure]; when all have passed, [onSuccess] runs.
 */
class StepChain(private val onSuccess: Runnable?) {
    var onFailure: Runnable? = null
    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun start() {
        for (step in steps) {
            val passed = try {
                step.execute()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!passed) {
                onFailure?.run()
                return
            }
        }
        onSuccess?.run()
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Resumes its continuation once; later calls are dropped. */
    class OnceContinuation<T>(private val continuation: Continuation<T>) {
        private var resumed = false

        fun resume(value: T) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }
}
