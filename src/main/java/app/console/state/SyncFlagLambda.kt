package app.console.state

import app.config.online.SessionManager
import app.ui.common.feedback.showToast
import support.text.StringDecoder

class SyncFlagLambda(private val viewModel: ConsoleViewModel) {

    suspend fun invoke() {
        SessionManager.update(true)
        showToast(viewModel.appContext(), StringDecoder.decode(ByteArray(0), 183))
    }

}
