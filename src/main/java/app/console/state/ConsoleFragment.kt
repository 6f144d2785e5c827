/*
 * Builds a console dialog's list: once the activity is created it loads the subclass's items in a
 * main-thread coroutine scope, turns each item into one line of text, shows the lines through a
 * plain TextView adapter and then calls refresh. A text item becomes its text, a colon and the
 * result of its suspending transform; any other item becomes its toString. The scope is kept so
 * that tearing down the view cancels a load still running.
 */
package app.console.state

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

/**
 * A console dialog: loads its items in a scope that lives as long as its view and lists them, each text item
 * as its text followed by the value it transforms to, then refreshes.
 */
abstract class ConsoleFragment : BtnDialogFragment() {

    /**
     * Null until onActivityCreated starts the load; onDestroyView cancels whatever scope it holds.
     */
    private var viewScope: CoroutineScope? = null

    open class Item

    abstract class TextItem(val text: CharSequence) : Item() {
        abstract suspend fun transform(): CharSequence
    }

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<Item>

    open fun refresh() {
    }

    fun addItem(items: ArrayList<Item>, item: Item) {
        items.add(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        MainScope().also { viewScope = it }.launch {
            val lines = ArrayList<CharSequence>()
            for (item in loadItems()) {
                if (item is TextItem) {
                    // The transforms run one after another, so the list appears only once every
                    // item has transformed; e.g. text "Version" transforming to "1.2" gives the
                    // line "Version: 1.2".
                    lines.add("${item.text}: ${item.transform()}")
                } else {
                    lines.add(item.toString())
                }
            }
            recyclerView.adapter = LineAdapter(lines)
            refresh()
        }
    }

    override fun onDestroyView() {
        // Cancelling before super keeps a pending load from reaching the recycler view of a view
        // that is being torn down.
        viewScope?.cancel()
        super.onDestroyView()
    }

    class LineAdapter(private val lines: List<CharSequence>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        override fun getItemCount(): Int = lines.size
    }
}
