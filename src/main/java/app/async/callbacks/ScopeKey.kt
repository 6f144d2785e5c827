package app.async.callbacks

/** The KvLite key of [pollingCoroutine]'s run counter. */
object ScopeKey {
    const val key = "polling_runs"
}
