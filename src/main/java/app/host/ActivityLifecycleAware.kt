package app.host

/** A host activity that its page can tell it is ready, and close with its exit animation. */
interface ActivityLifecycleAware {
    fun onHostReady()

    fun closeWithExitAnimation()
}
