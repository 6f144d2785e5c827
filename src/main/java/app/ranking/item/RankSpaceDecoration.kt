/*
 * Sets per-item gaps for a RecyclerView run by a plain LinearLayoutManager; a GridLayoutManager or
 * any other manager gets no offsets. Direction and size come from the fixed fields, not from the
 * layout manager. The offsets depend only on the item's position compared with the adapter's item
 * count.
 */
package app.ranking.item

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RankSpaceDecoration : RecyclerView.ItemDecoration() {
    @JvmField
    val viewType = 1 //间距类型，当前未参与计算
    @JvmField
    val orientation = 1 //LinearLayoutManager的方向值，0表示横向，1表示竖向
    @JvmField
    val spacing: Int = 2 // 这里的值可以根据实际情况进行相应的设定
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val lastIndex = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view)
        // A view without a layout position keeps the zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            // 普通的LinearLayoutManager,限定每个item水平方向距离相等|或垂直方向距离相等
            if (orientation == RecyclerView.VERTICAL) {
                //竖直方向：底部留间距，第一项上下都留间距，最后一项不留
                outRect[0, 0, 0] = spacing
                // With itemCount 5 and spacing 2, position 0 gets 2 above and 2 below, positions 1
                // to 3 get 2 below, and position 4 gets none. A single item counts as the last
                // one, so it gets none.
                if (position == lastIndex) {
                    outRect[0, 0, 0] = 0
                } else if (position == 0) {
                    outRect[0, spacing, 0] = spacing
                } else {
                    outRect[0, 0, 0] = spacing
                }
            } else {
                //水平方向：右侧留间距，最后一项不留
                if (position == lastIndex) {
                    outRect[0, 0, 0] = 0
                } else {
                    // Rect's four-index set is left, top, right, bottom, so this leaves only a
                    // right gap.
                    outRect[0, 0, spacing] = 0
                }
            }
        }
    }
}
