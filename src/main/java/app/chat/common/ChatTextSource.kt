/*
 * Immutable chat display name, subtitle and unread count, each with defaults.
 */
package app.chat.common

class ChatTextSource(
    val displayName: String = "",
    val subtitle: String = "",
    val unreadCount: Int = 0
)
