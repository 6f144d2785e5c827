package app.timeout

/** One step of a claim: [load] runs it and tells what it came to. */
abstract class TimeoutSuspendAction {
    abstract suspend fun load(): Any
}
