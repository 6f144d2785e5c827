package app.async.callbacks

/** The start check's result ([ChainStarter]): the next step runs only when the start is allowed ([BooleanGate]). */
class ResultHandler(
    private val receiver: AppEventReceiver,
    private val next: io.reactivex.rxjava3.functions.Action
) : io.reactivex.rxjava3.functions.Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        BooleanGate(receiver, next).accept(allowed)
    }
}
