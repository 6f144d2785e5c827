/*
 * Shows RequestConfig items as rows whose icon and title visibility depend on the item's state,
 * and stores each row's position in the item's retryCount while binding. A null item shows only
 * the icon. An empty label hides both views. An enabled item shows one icon with its tag as title,
 * or no title when the tag is empty. A disabled item shows its label and a different icon.
 */
package app.ui.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.config.model.RequestConfig
import cn.dwkandroidrwd.hypctsoptic.R

class TitledItemAdapter(var items: List<RequestConfig>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TitledViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.i85, parent, false)
    )

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = h as TitledViewHolder
        val item = items?.get(position)
        if (item == null) {
            holder.icon.visibility = View.VISIBLE
            holder.title.visibility = View.GONE
        } else {
            // retryCount holds the position of the latest bind, not a count kept elsewhere in this
            // adapter.
            item.retryCount = position
            // For example, an enabled item with an empty label lands here and hides both views, so
            // its tag is never shown.
            if (TextUtils.isEmpty(item.label)) {
                holder.icon.visibility = View.GONE
                holder.title.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // An enabled item shows its tag rather than its label, and only when the tag is
                // non-empty.
                if (item.enabled) {
                    holder.icon.setImageResource(R.mipmap.ayj)
                    if (!TextUtils.isEmpty(item.tag)) {
                        holder.title.visibility = View.VISIBLE
                        holder.title.text = item.tag
                    } else {
                        holder.title.visibility = View.GONE
                    }
                } else {
                    // A disabled item always shows its non-empty label.
                    holder.title.visibility = View.VISIBLE
                    holder.title.text = item.label
                    holder.icon.setImageResource(R.mipmap.tvu)
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it holds only its two views and no reference to the adapter.
     */
    class TitledViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.rvp)
        val title: AppCompatTextView = view.findViewById(R.id.rtq)
    }
}
