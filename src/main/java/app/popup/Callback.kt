package app.popup

/** A page in the pop-up host that hears when its host stops. */
interface Callback {
    fun onHostStop()
}
