package app.news.single.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The list's pull to refresh: loads the first page again. */
class AwardInfo(private val fragment: NewsSingleFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.refreshData()
}
