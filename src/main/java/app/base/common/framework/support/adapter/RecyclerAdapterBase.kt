package app.base.common.framework.support.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list of items, with the inflater its holders are made with. */
abstract class RecyclerAdapterBase<VH : RecyclerView.ViewHolder, T>(context: Context, private val items: List<T>) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
