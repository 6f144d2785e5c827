package com.mc.cpyr.rgp.model.data

/** Type of a chat message, as its type field carries it (the backend sends "1" for text and "2" for a red packet). */
enum class MsgType(val type: String) {
    DEFAULT("1"),
    RED_PACKET("2"),
    NEW_PACKET("3")
}
