package com.mc.cpyr.rgp.model.data

/** Read state of a chat message, as stored in its isRead field. */
enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    READ(1),
    CLICK(2)
}
