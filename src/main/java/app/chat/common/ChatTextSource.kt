package app.chat.common

class ChatTextSource() {
    val displayName: String
        get() = throw NullPointerException()
    val subtitle: String
        get() = throw NullPointerException()
    val unreadCount: Int
        get() = throw NullPointerException()
}
