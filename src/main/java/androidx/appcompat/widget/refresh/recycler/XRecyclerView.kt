package androidx.appcompat.widget.refresh.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that tells the XSwipeRefreshLayout around it when it is scrolled to its end. */
open class XRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (dy > 0 && !canScrollVertically(1)) {
            var p = parent
            while (p != null && p !is XSwipeRefreshLayout) p = p.parent
            (p as? XSwipeRefreshLayout)?.onReachEnd()
        }
    }
}
