/*
 * Lists console lines in a dialog's RecyclerView. Once the activity is created, a main-scope
 * coroutine builds the items. Each Segment becomes its input plus ": " and the value from
 * nextSegment, or the input alone when that value is null; any other item becomes its toString
 * text. The scope is kept so destroying the view cancels a build still running.
 */
package app.proxy.core.console.fragment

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
 * A console dialog: builds its items in a scope that lives as long as its view and lists them, each segment
 * as its text followed by the value it reads.
 */
abstract class BaseConsoleFragment : BtnDialogFragment() {

    private var viewScope: CoroutineScope? = null

    open class ConsoleItem

    abstract class Segment(var input: CharSequence) : ConsoleItem() {
        abstract suspend fun nextSegment(): CharSequence?

        companion object {
            // When nextSegment returns this, the Segment has no value, and its line shows only the
            // input.
            val DONE: CharSequence? = null
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    fun ArrayList<ConsoleItem>.addItem(item: ConsoleItem) {
        add(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        MainScope().also { viewScope = it }.launch {
            val lines = ArrayList<CharSequence>()
            for (item in buildConsoleItems()) {
                if (item is Segment) {
                    val value = item.nextSegment()
                    // Example: input "Version" with value "2" gives "Version: 2"; a null value
                    // gives "Version".
                    lines.add(if (value == null) item.input else "${item.input}: $value")
                } else {
                    lines.add(item.toString())
                }
            }
            // The adapter is set only after every item is built, so the list stays empty until
            // then.
            recyclerView.adapter = LineAdapter(lines)
        }
    }

    override fun onDestroyView() {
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
