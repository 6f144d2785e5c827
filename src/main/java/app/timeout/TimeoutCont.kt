package app.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers

class TimeoutCont(private val scope: CoroutineScope) {

	fun schedule(timeoutMillis: Long, onTimeout: Runnable): Drone {
		val drone=Drone()
		scope.launch(Dispatchers.Default) {
			// Runs onTimeout in the scope's context if the drone did not finish in time
			if (withTimeoutOrNull(timeoutMillis) { drone.prepare(); "done" }==null)
				withContext(scope.coroutineContext) { onTimeout.run() }
		}
		return drone
	}

	class Drone {
		private val cancelled=AtomicBoolean()

		// Waits in 50 ms steps until cancelled
		suspend fun prepare(): Boolean {
			// The wait has no step limit, so any timeoutMillis can elapse and
			// fire onTimeout.
			while (!cancelled.get()) {
				delay(50)
			}
			return true
		}

		fun cancel() {
			// Repeated calls leave the flag set and change nothing.
			cancelled.compareAndSet(false,true)
		}
	}
}
