/*
 * Handles the list adapter's up-fetch callback. It takes a number from the first list item and
 * asks the fragment's view model to load messages for the current conversation with that number.
 */
package app.chat.ui.observer

import com.chad.library.adapter.base.listener.OnUpFetchListener
import app.chat.ui.observer.HomeListAdapter as ConsoleFragment
import app.message.item.model.MessageItem
import app.message.item.model.MsgItem
import app.base.log.Logger
import app.logging.level.LogLevel as LogConfig
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.chat.ui.HomeFragment

class ScrollToLatestAction(val presenter: ConsoleFragment, val fragment: HomeFragment) : OnUpFetchListener {

    /**
     * 根据首个条目的数量加载消息
     */
    override fun onUpFetch() {
        // 输出调试日志
        if (LogConfig.isLoggable(1)) {
            Logger.tag(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 251) + ConsoleFragment::class.java.simpleName)
                .d(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 192).toString())
        }

        // 根据消息的类型设置加载数量
        val demo = presenter.data[0]
        // The first item's type is chosen by its layout id. Rows using R.layout.x4d are cast to
        // MsgItem and supply mid, and all others are cast to MessageItem and supply count.
        val messageCount = when (demo.layoutId == R.layout.x4d) {
            true -> (demo as MsgItem).mid
            false -> (demo as MessageItem).count
        }

        // 通过ViewModel加载消息
        fragment.viewModel.loadMessages(fragment.conversationId, messageCount, true)
    }
}
