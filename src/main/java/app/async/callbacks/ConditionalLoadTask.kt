package app.async.callbacks

/** The start chain's first step: goes on to the config load ([ConditionalRunner]) while [AppStateHolder.enabled]. */
class ConditionalLoadTask(
    private val receiver: AppEventReceiver,
    private val next: io.reactivex.rxjava3.functions.Action
) : Runnable {
    override fun run() {
        ConditionalRunner(receiver, Runnable { next.run() }).accept(AppStateHolder.enabled)
    }
}
