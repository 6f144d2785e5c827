/*
 * Handles a failed config load in RewardViewModel by installing a default ScratchConfig, syncing
 * countdown and selectAward from it, posting a toast that ends with the countdown, and logging the
 * error message.
 */
package app.reward.state.ui

import app.codec.text.decode.bytes.ByteStringDecoder
import app.scratch.config.ScratchConfig
import io.reactivex.rxjava3.functions.Consumer

class FallbackErrorHandler(private val viewModel: RewardViewModel) : Consumer<Any> {
    override fun accept(error: Any) {
        // The cast throws if the value is not a Throwable.
        error as Throwable
        val fallbackConfig = ScratchConfig()
        viewModel.rewardConfig = fallbackConfig
        viewModel.countdown = fallbackConfig.scratchLimit
        viewModel.selectAward.setValue(fallbackConfig.enabled)
        viewModel.toastMessage.setValue(ByteStringDecoder.decode(byteArrayOf(), 120) + viewModel.countdown)
        RewardViewModel.getLogger(viewModel).error(ByteStringDecoder.decode(byteArrayOf(), 175) + error.message)
    }
}
