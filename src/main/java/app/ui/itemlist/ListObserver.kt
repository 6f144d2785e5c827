/*
 * Receives list updates and puts their non-null elements into the fragment's sharedModel adapter,
 * attaching that adapter to the recycler view on the first update and then redrawing every row.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer

class ListObserver<T : Any>(private val holder: ItemListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val items = value as List<*>
        holder.let { fragment ->
            if (fragment.binding.recyclerView.adapter == null) fragment.binding.recyclerView.adapter = fragment.sharedModel
            fragment.sharedModel.items = items.filterNotNull()
            fragment.sharedModel.notifyDataSetChanged()
        }
    }
}
