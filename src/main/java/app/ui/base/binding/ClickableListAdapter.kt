/*
 * MultiType item binder base that holds an optional click listener; subclasses decide when to call
 * it with the view, position and item.
 */
package app.ui.base.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class ClickableListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
    
    var itemClickListener: OnItemClickListener<T>? = null
}
