/*
 * Shows each FlowTrigger as a status row with its name and either a finished icon or a progress
 * bar, chosen by its state. onCreateViewHolder inflates the row and caches its three views in a
 * StatusHolder, and onBindViewHolder sets the text and visibilities for every bind.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.dwkandroidrwd.hypctsoptic.R

import app.data.item.dao.FlowTrigger
import com.drakeet.multitype.ItemViewBinder

class StatusAdapter : ItemViewBinder() {

    override fun onBindViewHolder(binder: RecyclerView.ViewHolder, item: Any) {
        val binder = binder as StatusHolder
        val item = item as FlowTrigger
        binder.statusText.text = item.name
        // state 3 shows the icon, every other state shows the progress bar
        when (item.state) {
            // State 2 gets the same result as the else branch: icon hidden, progress bar shown.
            2 -> {
                binder.statusIcon.visibility = View.GONE
                binder.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                binder.statusIcon.visibility = View.VISIBLE
                binder.progressBar.visibility = View.GONE
            }
            else -> {
                binder.statusIcon.visibility = View.GONE
                binder.progressBar.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.b8s, parent, false)
        return StatusHolder(view)
    }

    /**
     * The findViewById lookups run once per inflated row, not on every bind.
     */
    inner class StatusHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        val statusText: TextView = binding.findViewById(R.id.zv7)
        val statusIcon: ImageView = binding.findViewById(R.id.o5k)
        val progressBar: ProgressBar = binding.findViewById(R.id.x6p)
    }

}
