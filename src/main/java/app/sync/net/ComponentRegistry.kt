package app.sync.net

/** The time checks of the app's components, by key. */
object ComponentRegistry {
    private val checks = LinkedHashMap<String, TimeCheck>()

    fun register(key: String, check: TimeCheck) {
        checks[key] = check
    }

    /** Runs every check against [timestamp]; true when all of them have come due. */
    fun checkAll(timestamp: Long): Boolean = checks.values.map { it.checkDrift(timestamp) }.all { it }
}
