package app.message.item.model

import androidx.databinding.ObservableInt
import app.chat.ui.common.base.data.MessageInfo

fun MessageInfo.toItem(): MsgItem {
    return MsgItem(
        head = head,
        name = name,
        message = message,
        isRead = ObservableInt(isRead),
        mid = mid
    )
}

fun MessageInfo.toDetail(): MessageItem {
    return MessageItem(
        head = head,
        name = name,
        message = message,
        readState = ObservableInt(isRead),
        mid = mid,
        type = type
    )
}
