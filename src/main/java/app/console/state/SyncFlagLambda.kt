package app.console.state

import app.config.online.SessionManager
import app.ui.common.feedback.showToast
import support.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncFlagLambda(private val viewModel: ConsoleViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form in which ViewClickListener launches it (the view model and the coroutine's continuation). */
    constructor(viewModel: ConsoleViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        SessionManager.update(true)
        showToast(viewModel.appContext(), StringDecoder.decode(ByteArray(0), 183))
    }

}
