package app.chat.ui.observer

import app.newtab.tabs.TabUtils
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * Run for a message that arrives while the chat page is started but not shown (another home tab is): the chat tab
 * shows the chat's unread count, as it shows 0 again when the page is resumed (HomeFragment.onResume). Its caller
 * (HomeMessageObserver) hands it a continuation, null, as a compiled suspend lambda takes one; it is not used.
 */
class HomeStartedTask(
    val fragment: HomeFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.repository.getGroupChat().fetchUnreadCount(fragment.conversationId).collect {
            TabUtils.broadcastTabChange(fragment.requireContext(), 900, it.data ?: 0)
        }
    }
}
