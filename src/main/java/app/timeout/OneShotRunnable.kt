package app.timeout

// Calls execute() only on the first run
abstract class OneShotRunnable : Runnable {
	@Volatile
	private var runCount=0

	override fun run() {
		if (runCount>0)
			return
		// Rechecks under the lock so only one thread can raise the count. execute() runs outside
		// the lock, so later callers return without waiting for it.
		synchronized(this) {
			if (runCount>0)
				return
			runCount++
		}
		execute()
	}

	abstract fun execute()
}
