package app.async.callbacks

/** An error consumer of the start chain that goes on with the next step, as a success would. */
class RunnableConsumer(private val action: io.reactivex.rxjava3.functions.Action) :
    io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        action.run()
    }
}
