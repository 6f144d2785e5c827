package support.ui.widget.refresh

/** Called by XSwipeRefreshLayout when its list reaches the end and more can be loaded. */
fun interface LoadMoreListener {
    fun onLoadMore()
}
