package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import support.ui.widget.refresh.LoadMoreListener

/** A SwipeRefreshLayout that also loads more when its XRecyclerView reaches the end, unless there is no more. */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL

    private var loadListener: LoadMoreListener? = null

    fun setOnLoadListener(listener: LoadMoreListener?) {
        loadListener = listener
    }

    /** Called by XRecyclerView at the end of the list. */
    fun onReachEnd() {
        val listener = loadListener ?: return
        if (loadState == LoadState.NORMAL && !isRefreshing) {
            loadState = LoadState.LOADING
            listener.onLoadMore()
        }
    }
}
