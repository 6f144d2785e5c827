package app.chat.ui.observer

import app.common.adapter.LayoutProvider
import app.message.item.model.MessageItem
import app.message.item.model.MsgItem
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The chat's messages: a red packet (its sender and text, the packet view c3t that opens it) or a text message (its
 * sender and text). Scrolled to its top, it asks for the older messages (its up-fetch module).
 */
class HomeListAdapter : BaseMultiItemQuickAdapter<LayoutProvider, BaseViewHolder>(), UpFetchModule {
    init {
        addItemType(R.layout.zyw, R.layout.zyw)
        addItemType(R.layout.x4d, R.layout.x4d)
    }

    override fun convert(holder: BaseViewHolder, item: LayoutProvider) {
        when (item) {
            is MessageItem -> holder.setText(R.id.label_text, item.label).setText(R.id.c3t, item.description)
            is MsgItem -> holder.setText(R.id.name_text, item.name).setText(R.id.message_text, item.message)
        }
    }
}
