/*
 * Base MultiType item binder: it inflates layoutRes, lets a subclass wrap the view in a holder,
 * and hands each item to that holder's bind. An ItemClickListener set beforehand is wired to each
 * new holder's root view through ItemClickDispatcher.
 */
package app.list.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.list.click.ItemClickListener
import app.list.holder.BaseViewHolder2
import com.drakeet.multitype.ItemViewBinder
import app.strings.StringDecoder

abstract class BaseListAdapter<T, VH : BaseViewHolder2<T>>(
    @param:LayoutRes val layoutRes: Int
) : ItemViewBinder<T, RecyclerView.ViewHolder>() {
    /**
     * Read only when a holder is created, so it must be set before the list creates its holders to
     * reach them.
     */
    var listener: ItemClickListener? = null


    /**
     * Insertion-ordered set of positions, so it never holds the same position twice.
     */
    val selectedPositions = LinkedHashSet<Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {


        // The cast relies on every holder reaching this binder having come from this binder's own
        // onCreateViewHolder.
        @Suppress("UNCHECKED_CAST")
        val vh = holder as VH
        @Suppress("UNCHECKED_CAST")
        vh.bind(item as T)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        Log.i(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 103))
        // Passing parent supplies layout params, while false leaves attaching the view to
        // RecyclerView.
        val view = inflater.inflate(layoutRes, parent, false)
        val vh = createViewHolder(view)

        // Attach click ONLY here
        listener?.let {
            vh.itemView.setOnClickListener(ItemClickDispatcher(it, this, vh))
        }

        return vh
    }

    /**
     * Adapter provides holder instance
     */
    abstract fun createViewHolder(view: View): VH
}
