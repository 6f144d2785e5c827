/*
 * Adds gaps between the items of a plain LinearLayoutManager list. Vertical lists put spacing
 * below each item, and horizontal lists put it to the right of each item. The first and last items
 * may get an edge gap instead. An edgeSpacing of -1 means the edge gap equals spacing.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性分割间隔
 * margin方式
 * @param orientation 布局方向
 * @param spacing 间隔
 * @param edgeSpacing 边缘间隔，默认-1等同于设置的spacing
 * @param includeEdge 是否包括边缘间隔
 */
class LinearItemSpacing(
    val orientation: Int,
    val spacing: Int,
    val edgeSpacing: Int = -1,
    val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)

        val layoutManager = parent.layoutManager
        val itemCount = state.itemCount
        val lastItem = itemCount - 1
        val currentItem = parent.getChildLayoutPosition(view)
        // Views without a layout position keep the offsets that super cleared.
        if (currentItem == RecyclerView.NO_POSITION) {
            return
        }

        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be excluded here
        // explicitly.
        if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) {
            return
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            rect.set(0, 0, 0, spacing)
            // Vertical lists ignore includeEdge. With a single item this branch wins, so that item
            // gets no top gap.
            if (currentItem == lastItem) {
                //如果是最后一个，预留/margin底部间隔
                rect.set(0, 0, 0, if (edgeSpacing == -1) spacing else edgeSpacing)
            } else if (currentItem == 0) {
                //如果是第一个，预留/margin顶部间隔和底部间隔
                rect.set(0, if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing)
            } else {
                rect.set(0, 0, 0, spacing)
            }

        } else {
            // With spacing 8, the default edgeSpacing and includeEdge set, three items get
            // left/right offsets of 8/8, 0/8 and 0/8.
            if (currentItem == lastItem) {
                //如果是最后一个，预留/margin右边间隔
                if (includeEdge) {
                    rect.set(0, 0, if (edgeSpacing == -1) spacing else edgeSpacing, 0)
                } else {
                    rect.set(0, 0, 0, 0)
                }
            } else if (currentItem == 0 && includeEdge) {
                //如果是第一个，预留/margin左边间隔和右边间隔
                rect.set(if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing, 0)
            } else {
                //中间的当前条目预留/margin右边间隔
                rect.set(0, 0, spacing, 0)
            }
        }
    }

}
