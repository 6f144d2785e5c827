package app.async.callbacks

/** The start chain's finally step ([FinallyRunner]): nothing is left to do once the config load has ended. */
object EmptyTask : io.reactivex.rxjava3.functions.Action {
    override fun run() = Unit
}
