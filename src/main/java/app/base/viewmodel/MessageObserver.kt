package app.base.viewmodel

import androidx.lifecycle.Observer

class MessageObserver<T : Any>(private val viewModel: AppComponentHolder) : Observer<UiEvent> {

    override fun onChanged(event: UiEvent) {
        when (event) {
            is ShowLoadingEvent -> viewModel.apply {

            }
            is DismissEvent -> viewModel.apply {

            }
            is ErrorEvent -> {
                val message = event.message
                if (message != null) {
                    // Logs the error message tagged with the owner's class name
                    val logger = oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.o00o0oO.OOOO00.oOoo00Oo.o0O00(
                        viewModel.javaClass.simpleName
                    )
                    logger.oOoo00Oo(message)
                    oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOooO(byteArrayOf(), 48, message, message)
                }
            }
            else -> {
            }
        }
    }
}
