package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.binding2.ToggleBinding
import cn.dwkandroidrwd.hypctsoptic.R
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

/**
 * A console dialog: loads its items in a scope that lives as long as its view and lists them, each text item
 * as its text followed by the value it transforms to, then refreshes.
 * By itself it is the console page that PasswordPromptTask opens (ToggleBinding): the app-proxy switch, which
 * refresh() reads, the config update button and the version console's button, over its list (no items of its own).
 */
open class ConsoleFragment : BtnDialogFragment() {

    private var viewScope: CoroutineScope? = null

    private lateinit var toggleBinding: ToggleBinding
    private lateinit var viewModel: ConsoleViewModel

    open class Item

    abstract class TextItem(val text: CharSequence) : Item() {
        abstract suspend fun transform(): CharSequence
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        toggleBinding = ToggleBinding(null, inflater.inflate(R.layout.console_toggle, container, false))
        viewModel = ViewModelProvider(this).get(ConsoleViewModel::class.java)
        toggleBinding.setViewModel(viewModel)
        toggleBinding.lifecycleOwner = this
        return toggleBinding
    }

    open fun getRecyclerView(): RecyclerView = toggleBinding.getRoot().findViewById(R.id.list)

    open suspend fun loadItems(): ArrayList<Item> = ArrayList()

    open fun refresh() {
        viewScope?.launch { SyncDataSuspendLambda(viewModel).invoke() }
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
