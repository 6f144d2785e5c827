package app.ad.cleanup

/**
 * The flow steps waiting to be shown; a step of a page type that cannot be shown is taken off ([dequeue]).
 */
object SyncManager {
    private val pending = ArrayDeque<Any>()

    @Synchronized
    fun dequeue(): Any? = pending.removeFirstOrNull()
}
