package app.async.callbacks

/**
 * The start chain's context ([ChainBuilder] and its steps): the gate that the chain clears before it runs and
 * [StartupTask] opens at its end, and the parameters of the events its steps dispatch (the step's code).
 */
class AppEventReceiver {

    @JvmField
    var gate: Boolean = false

    fun createParams(code: Int): Map<String, String> = AppConstants.createParamMap(code)

    companion object {
        @JvmField
        val instance = AppEventReceiver()
    }
}
