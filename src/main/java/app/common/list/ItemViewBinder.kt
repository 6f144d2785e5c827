/*
 * Base class for per-type list binders: subclasses create and bind view holders, while the adapter
 * field links the binder to the MultiTypeAdapter it is registered with.
 */
package app.common.list

import com.drakeet.multitype.MultiTypeAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewBinder<T : Any, VH : RecyclerView.ViewHolder> {
    @JvmField
    var adapter: MultiTypeAdapter? = null

    fun getPosition(holder: RecyclerView.ViewHolder): Int {
        return holder.adapterPosition
    }

    fun getAdapter(): MultiTypeAdapter {
        // Throws IllegalStateException until the adapter field has been set, so call it only after
        // the binder is registered.
        return adapter ?: throw IllegalStateException("This $this has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.")
    }

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)
}
