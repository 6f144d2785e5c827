package app.sync.net

/** The time checks of the app's components, by key; no time source in the app runs them (see TimeHolder). */
object ComponentRegistry {
    private val checks = LinkedHashMap<String, TimeCheck>()

    fun register(key: String, check: TimeCheck) {
        checks[key] = check
    }
}
