package app.ui.listeners

/** Callback that does nothing. */
class DefaultProvider : () -> Unit {
    override fun invoke() {

    }
}
