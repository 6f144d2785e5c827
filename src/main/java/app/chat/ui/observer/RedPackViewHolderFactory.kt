/*
 * Supplies red-pack rows to the message list: the given type goes to the base provider, and each
 * view holder it creates is a RedPackViewHolder wrapping the view.
 */
package app.chat.ui.observer

import android.view.View
import app.list.holder.BaseViewHolder2 as BaseViewHolder
import app.list.adapter.SingleLayoutListAdapter as ItemProvider
import app.message.item.model.MessageItem

class RedPackViewHolderFactory(type: Int): ItemProvider<MessageItem>(type) {
    override fun createViewHolder(view: View): BaseViewHolder<MessageItem>
            = RedPackViewHolder(view)
}
