/*
 * Scroll listener for the feed list that requests more items at the bottom and lets
 * pull-to-refresh work only at the top.
 */
package app.comment.data

import androidx.recyclerview.widget.RecyclerView
import app.comment.data.databinding.FeedFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter

class EndlessScrollListener(
    recyclerView: RecyclerView,
    private val presenter: FeedFragment,
    adapter: MultiTypeAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(1) is false once the list cannot move further down, so load(false)
        // is requested on every scroll event received while at the bottom.
        if (!recyclerView.canScrollVertically(1)) {
            presenter.getViewModel().load(false)
        }
        // pull-to-refresh is only allowed while the list is at its top
        (presenter.binding as FeedFragmentBinding).swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
