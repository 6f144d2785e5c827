package app.sync.net

import androidx.lifecycle.Observer

/**
 * The time checks of the app's components, by key. They run with the current time when the app has started
 * ([ready]) and with the time of each remote-config load (the registry observes it, see App).
 */
object ComponentRegistry : Observer<Long> {
    private val checks = LinkedHashMap<String, TimeCheck>()

    fun register(key: String, check: TimeCheck) {
        checks[key] = check
    }

    override fun onChanged(value: Long) {
        checks.values.forEach { it.checkDrift(value) }
    }

    val ready = Observer<Boolean> { if (it) onChanged(System.currentTimeMillis()) }
}
