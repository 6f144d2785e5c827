package app.news.single.ui

/** The list's end: loads the channel's next page. */
class LoadMoreListener(private val fragment: NewsSingleFragment) : support.ui.widget.refresh.LoadMoreListener {
    override fun onLoadMore() = fragment.viewModel.load(false, fragment.tokenPair?.second)
}
