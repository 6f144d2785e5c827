package app.news.single.ui

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer

/** The list's loading state: when a load ends, the refresh stops and the end of the list may load more again. */
class ConsoleFragment(private val fragment: NewsSingleFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.binding.refreshLayout.isRefreshing = false
            fragment.binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
        }
    }
}
