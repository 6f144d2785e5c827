package app.timeout

import android.os.Handler
import app.base.threads.EmptyViewBinding
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class HandlerCache constructor() {

	companion object {
		@get:JvmName("instanceOrNull")
		var instance: HandlerCache?=null

		@Synchronized
		fun getInstance(): HandlerCache {
			if (instance==null)
				instance=HandlerCache()
			return instance!!
		}
	}

	private val map=HashMap<Any,Any>(16)

	private val lock=ReentrantReadWriteLock()
	private val handler: Handler

	init {
		// ClearTask runs on this handler thread, not the caller's, so it takes the write lock.
		handler=EmptyViewBinding.handlerThread.value.run{Handler(looper)}
	}
	/**
	 * One shared instance, so removeCallbacks in put can match the pending clear.
	 */
	private val clearTask=ClearTask()

	// Clears the whole cache
	inner class ClearTask: Runnable {
		override fun run(){
			lock.writeLock().withLock {
				map.clear()
			}
		}
	}

	// Returns the entry and removes it when present
	fun take(target: Any): Any?{
		return lock.writeLock().withLock {
			map.remove(target)
		}
	}

	// Stores the entry; the cache is cleared CLEAR_DELAY ms after the last put
	fun put(key: Any, obj: Any){
		// Reposting restarts the countdown, so steady puts keep postponing the clear.
		handler.removeCallbacks(clearTask)
		handler.postDelayed(clearTask, CLEAR_DELAY)
		lock.writeLock().withLock {
			map[key]=obj
		}
	}

	fun remove(target: Any){
		lock.writeLock().withLock { map.remove(target) }
	}
}

/**
 * 8000 ms, so the cache empties 8 s after the last put.
 */
private const val CLEAR_DELAY=8000L
