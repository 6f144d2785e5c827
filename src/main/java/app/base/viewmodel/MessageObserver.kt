/*
 * Observer that reacts to UiEvent values for the BaseFragment it holds; loading and dismiss take
 * no action, and error events with a message are logged.
 */
package app.base.viewmodel

import androidx.lifecycle.Observer

class MessageObserver(private val viewModel: BaseFragment) : Observer<UiEvent> {

    override fun onChanged(event: UiEvent) {
        when (event) {
            is ShowLoadingEvent -> viewModel.apply {

            }
            is DismissEvent -> viewModel.apply {

            }
            is ErrorEvent -> {
                val message = event.message
                // An error event whose message is null is skipped, with no log.
                if (message != null) {
                    // Logs the error message tagged with the owner's class name
                    val logger = app.base.log.Logger.tag(
                        viewModel.javaClass.simpleName
                    )
                    logger.error(message)
                    oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOooO(byteArrayOf(), 48, message, message)
                }
            }
            else -> {
            }
        }
    }
}
