/*
 * Binds TabSection items to list rows for a multitype list. onCreateViewHolder inflates a row and
 * builds an ItemHolder, which looks up its views once. onBindViewHolder then fills those views
 * from the model each time the row is shown. The holder stores the bound model in item, and the
 * click listener set up in init reads it back when tapped.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.comment.data.TabSection
import app.tabs.ui.item.textscale.TextSizeScaler
import app.util.text.codec.strings.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R

class NewsAdapter(val listener: ItemClickListener) : ItemViewBinder<TabSection, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ftn, parent, false)
        return ItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabSection) {
        val vh = holder as ItemHolder
        val model = item as TabSection
        val position = vh.adapterPosition
        // Binding is skipped when the holder has no adapter position, so the row keeps its
        // previous views and item.
        if (position != RecyclerView.NO_POSITION) {
            model.onUpdate(vh.itemView)
            vh.item = model

            vh.titleView.text = model.getHint()
            vh.sourceView.text = model.getLabel()
            // The date text comes from StringDecoder with fixed arguments rather than from the
            // model, so every row gets the same value.
            vh.dateView.text = StringDecoder.decode(byteArrayOf(), 248)

            val images = model.getItems()
            val imgView = vh.coverView
            imgView.visibility = View.VISIBLE
            // Only the first image is bound. With an empty list the cover stays visible without a
            // new bind, and clickEffect is not attached to the row.
            if (images.isNotEmpty()) {
                images[0].bind(imgView)
                vh.clickEffect.bindView(vh.itemView)
            }
        }
    }

    inner class ItemHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)
        val sourceView: TextView = itemView.findViewById(R.id.w7)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val coverView: ImageView = itemView.findViewById(R.id.tas)
        val clickEffect: TextSizeScaler = TextSizeScaler()

        init {
            // item is read when the click happens, not when the listener is created, so the latest
            // bound section is reported. A null or non-TabSection item makes the click do nothing.
            itemView.setOnClickListener {
                val tab = item as? TabSection
                if (tab != null) {
                    listener.onItemClick(tab, it)
                }
            }
        }
    }
}
