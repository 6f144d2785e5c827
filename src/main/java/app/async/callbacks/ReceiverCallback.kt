package app.async.callbacks

/** The start-up gate's callbacks, fanned out by [CompositeListener]. */
interface ReceiverCallback {
    fun onStart()

    fun onStop()

    fun onRelease()

    fun onChanged(value: Boolean)

    fun onError(error: Throwable)
}
