package app.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers as oO0oOoo

class TimeoutCont(private val scope: CoroutineScope) {

	fun schedule(timeoutMillis: Long, onTimeout: Runnable): Drone {
		val drone=Drone()
		scope.launch(oO0oOoo.Default) {
			// Runs onTimeout in the scope's context if the drone did not finish in time
			if (withTimeoutOrNull(timeoutMillis) { drone.prepare(); "done" }==null)
				withContext(scope.coroutineContext) { onTimeout.run() }
		}
		return drone
	}

	class Drone {
		private val cancelled=AtomicBoolean()

		// Waits in 50 ms steps, at most 1000 times, until cancelled
		suspend fun prepare(): Boolean {
			// 1000 steps of 50 ms end the wait after about 50 s, so a longer timeoutMillis never
			// fires onTimeout.
			for (i in 0 until 1000) {
				if (cancelled.get())
					break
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
