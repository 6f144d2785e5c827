/*
 * Turns a received message into either a list row or a detail model, wrapping isRead in a new
 * ObservableInt on each call so every model observes its own read state.
 */
package app.message.item.model

import androidx.databinding.ObservableInt
import app.exchange.payload.Message2 as MessageInfo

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
        title = head,
        label = name,
        description = message,
        readState = ObservableInt(isRead),
        count = mid,
        type = type
    )
}
