/*
 * Binds a message item to a red-pack row through data binding. It flushes pending bindings at once
 * so the row shows the item immediately.
 */
package app.chat.ui.observer

import android.view.View
import app.chat.ui.databinding.MessageItemRedPackBinding
import app.list.holder.BindingViewHolder
import app.message.item.model.MessageItem

class RedPackViewHolder(root :View) : BindingViewHolder<MessageItem, MessageItemRedPackBinding>(root) {
    override fun bindItem(item: MessageItem) {
        //加载红包数据
        (binding as MessageItemRedPackBinding).run{
            setItem(item)
            executePendingBindings()
        }
    }
}
