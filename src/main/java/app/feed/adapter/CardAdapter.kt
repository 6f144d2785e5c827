/*
 * Binds a TabSection into a card row for a MultiType list: the holder looks up its title,
 * subtitle, date and image views once, and each bind fills them. The holder keeps the last bound
 * section in item, and its click handler casts that back and passes it with the clicked view to
 * the listener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.data.TabSection
import com.drakeet.multitype.ItemViewBinder
import cn.dwkandroidrwd.hypctsoptic.R
import util.strings.StringDecoder

class CardAdapter(val listener: ItemClickListener): ItemViewBinder<TabSection, RecyclerView.ViewHolder>() {
    inner class CardViewHolder(view: View): BaseViewHolder2(view) {
        val title = view.findViewById<TextView>(com.qq.e.R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.w7)
        val date = view.findViewById<TextView>(R.id.date)
        val image = view.findViewById<ImageView>(R.id.tas)

        init {
            view.setOnClickListener {
                (item as? TabSection)?.let { item -> listener.onItemClick(item, it) }
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CardViewHolder(layoutInflater.inflate(R.layout.j0l, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabSection) {
        val h = holder as CardViewHolder
        val data = item as TabSection
        val position = holder.adapterPosition
        // A position of -1 means the holder has no adapter position, so binding is skipped
        // entirely, including onUpdate and storing the item.
        position.takeIf { it != -1 }?.let {
            data.onUpdate(h.itemView)
            h.item = data

            h.title.text = data.getHint()
            // Subtitle and date do not come from the section; StringDecoder is called with the
            // same arguments for every card.
            h.subtitle.text = StringDecoder.decode(byteArrayOf(), 170)
            h.date.text = StringDecoder.decode(byteArrayOf(), 188)
            val list = data.getItems()
            h.image.visibility = View.VISIBLE
            if (list.isNotEmpty()) {
                list[0].bind(h.image)
            }
        }
    }
}
