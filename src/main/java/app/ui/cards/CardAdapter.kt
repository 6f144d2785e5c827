/*
 * Shows each ActionItem as a card with its icon and its tag text, for a multitype RecyclerView
 * list. onCreateViewHolder inflates the row layout and wraps it in a CardHolder, which looks up
 * both views once; onBindViewHolder later fills those cached views for each item.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.dwkandroidrwd.hypctsoptic.R

import app.data.item.dao.ActionItem
import com.drakeet.multitype.ItemViewBinder

class CardAdapter : ItemViewBinder() {

    override fun onBindViewHolder(binder: RecyclerView.ViewHolder, item: Any) {
        val binder = binder as CardHolder
        // The cast throws ClassCastException if an item of another type is routed to this binder.
        val item = item as ActionItem
        binder.icon.setImageDrawable(item.icon)
        binder.title.setText(item.tag)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.egb, parent, false)
        return CardHolder(view)
    }

    inner class CardHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        val icon: ImageView = binding.findViewById(R.id.r7j)
        val title: TextView = binding.findViewById(R.id.ie6)
    }

}
