/*
 * Immutable data class bundling a flag, count, timestamp and ratio.
 */
package app.chat.list.viewmodel

data class ChatState(
    val unread: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double,
)
