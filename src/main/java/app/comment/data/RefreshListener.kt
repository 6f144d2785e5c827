/*
 * Reloads the feed fragment's view model, passing true to load, on each swipe-to-refresh gesture.
 */
package app.comment.data

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val host: FeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        host.getViewModel().load(true)
    }
}
