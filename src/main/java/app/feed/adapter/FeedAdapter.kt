/*
 * Shows each TabSection as a row of three texts and up to three thumbnails. ItemViewHolder sizes
 * the thumbnail strip once, when it is created, and sends clicks to the listener. onBindViewHolder
 * fills the views and stores the section in item, which the click handler reads back, so clicks do
 * nothing until a bind has run.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.util.ext.display.ScreenMetrics
import com.drakeet.multitype.ItemViewBinder
import app.tabs.ui.item.textscale.TextSizeScaler
import app.comment.data.TabSection
import cn.dwkandroidrwd.hypctsoptic.R
import kotlin.math.roundToInt

class FeedAdapter(val listener: ItemClickListener) : ItemViewBinder<TabSection, RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(view: View): BaseViewHolder2(view) {

        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)
        val subtitleView: TextView = view.findViewById(R.id.w7)
        val dateView: TextView = view.findViewById(R.id.date)
        val thumbViews = arrayOf<ImageView>(
            view.findViewById(R.id.tas),
            view.findViewById(R.id.g47),
            view.findViewById(R.id.jrz)
        )

        val clickHandler = TextSizeScaler()

        init {
            // The safe cast means a click on an unbound holder, whose item is still null, is
            // ignored.
            itemView.setOnClickListener {
                (item as? TabSection)?.let { item -> listener.onItemClick(item, it) }
            }

            // Three thumbnails share the screen width; the row height keeps a 1.4 aspect ratio.
            (thumbViews[0].parent as ViewGroup).apply {
                // The container is resized only when it already has layout params; reassigning
                // them requests a relayout with the new height.
                layoutParams?.let { layout ->
                    val parentWidth = ScreenMetrics.width()
                    val density = view.context.resources.displayMetrics.density
                    // Example: a width of 1080 px at density 3 gives (1080 - 72 - 24) / 3 = 328 px
                    // per thumbnail, so the height becomes 328 / 1.4 ≈ 234 px.
                    val thumbWidth = ((parentWidth - (12 * density * 2).toInt() - density * 4 * 2) / 3f).roundToInt()
                    layout.height = (thumbWidth / 1.4f).roundToInt()
                    this.layoutParams = layout
                }
            }
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.k0r, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabSection) {
        val holders = holder as ItemViewHolder
        val tabSection = item as TabSection

        val position = holders.adapterPosition
        // Skips binding while the holder has no adapter position (RecyclerView.NO_POSITION).
        if (position == -1) return

        tabSection.onUpdate(holder.itemView)

        // Must be set for the click handler to report this section.
        holders.item = tabSection

        holders.titleView.text = tabSection.getHint()
        holders.subtitleView.text = tabSection.getLabel()
        holders.dateView.text = tabSection.getSummary()

        val newsTabs = tabSection.getItems()
        // Only the first three items are shown; empty slots become INVISIBLE rather than GONE, so
        // the row keeps its spacing.
        holders.thumbViews.forEachIndexed { index, imageView ->
            if (index <= newsTabs.lastIndex) {
                imageView.visibility = View.VISIBLE
                newsTabs[index].bind(imageView)
            } else {
                imageView.visibility = View.INVISIBLE
            }
        }

        holders.clickHandler.bindView(holders.itemView)
    }
}
