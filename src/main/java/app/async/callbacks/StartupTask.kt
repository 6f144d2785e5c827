package app.async.callbacks

/** The start chain's last step: opens the receiver's gate and tells the chain's listeners ([SafeRunnerImpl]) it has started. */
class StartupTask(private val receiver: AppEventReceiver) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        receiver.gate = true
        SafeRunnerImpl.onStart()
    }
}
