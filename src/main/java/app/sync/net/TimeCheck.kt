package app.sync.net

/** A check against the current time; true when the time it waits for has come. */
interface TimeCheck {
    fun checkDrift(timestamp: Long): Boolean
}
