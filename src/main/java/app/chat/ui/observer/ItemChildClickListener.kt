package app.chat.ui.observer

import android.view.View
import app.message.item.model.MessageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.chat.ui.HomeFragment

/** A tap on a red packet of the chat list offers to open it. */
class ItemChildClickListener(val fragment: HomeFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        if (item is MessageItem) {
            fragment.showRedPacketDialog(item, position, false)
        }
    }
}
