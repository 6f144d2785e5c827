/*
 * Logs the message of each Throwable it receives through RewardViewModel's logger, behind a
 * decoded prefix, and changes no view model state.
 */
package app.reward.state.ui

import app.codec.text.decode.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class LoggingErrorHandler(private val viewModel: RewardViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        RewardViewModel.getLogger(viewModel).error(ByteStringDecoder.decode(byteArrayOf(), 139) + throwable.message)
    }
}
