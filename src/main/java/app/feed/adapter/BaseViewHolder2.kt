/*
 * Base RecyclerView holder with a mutable, untyped reference to its bound item.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
}
