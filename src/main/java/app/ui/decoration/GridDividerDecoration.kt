/*
 * Gives each cell of a grid RecyclerView offsets so that the columns share the spacing evenly.
 * getItemOffsets works out the column from the item's layout position and the span count.
 */
package app.ui.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {

    var includeEdge: Boolean = true
    lateinit var paint: Paint

    init {
        paint = Paint()
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL

    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // If the layout manager is not a GridLayoutManager, this cast throws; if it is null, the
        // offsets stay untouched.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val lineCount = layoutManager.spanCount//列数
            val pos = parent.getChildLayoutPosition(view)//项目位置
            val col = pos % lineCount//列号
            if (includeEdge) {
                // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right offsets of
                // 30/10, 20/20 and 10/30, so every gap adds up to 30.
                rect.left = spacing - col * spacing / lineCount
                rect.right = (col + 1) * spacing / lineCount
                if (pos < lineCount) {
                    rect.top = spacing
                }
                rect.bottom = spacing
            } else {
                // Without edges, the same case gives 0/20, 10/10 and 20/0.
                rect.left = col * spacing / lineCount
                rect.right = spacing - (col + 1) * spacing / lineCount
                if (pos >= lineCount) {
                    rect.top = spacing
                }
            }
        }
    }

}
