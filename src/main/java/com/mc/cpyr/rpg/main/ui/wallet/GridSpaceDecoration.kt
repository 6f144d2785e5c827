/*
 * Gives each item at adapter position 3 or higher a 30px top offset, so with three columns every
 * row except the first gets space above it.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val dp30 = 30
        val position = parent.getChildAdapterPosition(view)
        // 将行间距设置为 30px
        if (position >= 3) { // 跳过第一行
            rect.top = dp30// 设置上间距为 30px
        }
    }
}
