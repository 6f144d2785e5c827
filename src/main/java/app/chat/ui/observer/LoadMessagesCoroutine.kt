/*
 * Collects the repository's clearChatHistory flow and reacts to each event. A success asks the
 * view model to load messages into a ConversationListConsumer bound to the fragment, an error
 * shows a message in the state layout, and any other event is ignored. invoke suspends until the
 * flow completes.
 */
package app.chat.ui.observer

import app.rpg.repository.RpgRepository as Food
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.flow.collect

/**
 * 创建一个用于加载聊天消息的协程。
 */
class LoadMessagesCoroutine(val fragment: HomeFragment) {
    /**
     * 执行协程的逻辑。
     */
    suspend operator fun invoke() {
        // 订阅Food的GroupChat的clearChatHistory事件
        Food.getInstance().clearChatHistory().collect { event ->
            // 当事件发生时，检查是否成功
            if (event.isSuccess()) {
                // 如果成功，加载消息
                val viewModel = fragment.viewModel
                val consumer = ConversationListConsumer(fragment)
                viewModel.loadMessages(consumer)
            } else if (event.isError()) {
                // 如果发生错误，显示错误信息
                fragment.binding.stateLayout.showError(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 117)
                )
            }
        }
    }
}
