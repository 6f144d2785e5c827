/*
 * Base holder whose bind BaseListAdapter calls each time an item is bound to it.
 */
package app.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(v: View) : RecyclerView.ViewHolder(v) {
    abstract fun bind(item: T)
}
