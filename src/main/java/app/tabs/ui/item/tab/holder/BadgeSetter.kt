/*
 * Contract for marking a tab with either an unread count or a dot badge.
 */
package app.tabs.ui.item.tab.holder

interface BadgeSetter {
    fun setBadge(unreadCount: Int)
    fun setBadge(dot: Boolean)
}
