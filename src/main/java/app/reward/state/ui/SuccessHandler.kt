/*
 * Receives the parsed config on the main thread. A non-null ScratchConfig is stored in the view
 * model, and null falls back to a default ScratchConfig. Both branches then copy scratchLimit into
 * countdown, publish enabled through selectAward, and post a toast ending with the countdown
 * behind a different decoded prefix.
 */
package app.reward.state.ui

import app.codec.text.decode.bytes.ByteStringDecoder
import app.scratch.config.ScratchConfig
import io.reactivex.rxjava3.functions.Consumer

class SuccessHandler(private val viewModel: RewardViewModel) : Consumer<Any> {
    override fun accept(data: Any?) {
        data as ScratchConfig?
        if (data != null) {
            viewModel.rewardConfig = data
            viewModel.countdown = data.scratchLimit
            viewModel.selectAward.setValue(data.enabled)
            viewModel.toastMessage.setValue(ByteStringDecoder.decode(byteArrayOf(), 214) + viewModel.countdown)
        } else {
            val defaultConfig = ScratchConfig()
            viewModel.rewardConfig = defaultConfig
            viewModel.countdown = defaultConfig.scratchLimit
            viewModel.selectAward.setValue(defaultConfig.enabled)
            viewModel.toastMessage.setValue(ByteStringDecoder.decode(byteArrayOf(), 139) + viewModel.countdown)
        }
    }
}
