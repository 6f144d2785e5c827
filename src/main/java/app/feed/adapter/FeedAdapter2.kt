/*
 * Binds a TabSection into a feed row whose thumbnail is sized from the screen width. Each holder
 * sizes its image once when created. Each bind fills the title, subtitle and date from the
 * section's hint, label and summary, binds the first entry of getItems into the image and attaches
 * the holder's TextSizeScaler to the row. Clicks pass the last bound section to the listener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.data.TabSection
import app.base.lib.util.ext.display.ScreenMetrics
import com.drakeet.multitype.ItemViewBinder
import app.tabs.ui.item.textscale.TextSizeScaler
import kotlin.math.roundToInt
import cn.dwkandroidrwd.hypctsoptic.R

class FeedAdapter2(val listener: ItemClickListener): ItemViewBinder<TabSection, RecyclerView.ViewHolder>() {
    inner class FeedViewHolder(view: View): BaseViewHolder2(view) {
        val title = view.findViewById<TextView>(com.qq.e.R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.w7)
        val date = view.findViewById<TextView>(R.id.date)
        val image = view.findViewById<ImageView>(R.id.tas)
        /**
         * Each holder has its own scaler, attached to the row view during binding.
         */
        val exposureTrack = TextSizeScaler()

        init {
            view.setOnClickListener {
                (item as? TabSection)?.let { item -> listener.onItemClick(item, it) }
            }

            // Image width is 133/360 of the screen width, height 0.56 of that width
            (image.layoutParams as? ViewGroup.LayoutParams)?.let { params ->
                params.width = ScreenMetrics.width() * 133 / 360
                // With a 1080-pixel screen, the width is 1080*133/360 = 399 and the height rounds
                // 223.44 to 223. Multiplying before the integer division means truncation happens
                // only once.
                params.height = (params.width * 0.56f).roundToInt()
                image.layoutParams = params
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedViewHolder(layoutInflater.inflate(R.layout.a4j, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TabSection) {
        val h = holder as FeedViewHolder
        val data = item as TabSection
        val position = holder.adapterPosition
        // A position of -1 means the holder has no adapter position, so nothing is bound or
        // stored.
        position.takeIf { it != -1 }?.let {
            data.onUpdate(h.itemView)
            // Stored so the click handler set up in init can cast it back to a TabSection.
            h.item = data

            h.title.text = data.getHint()
            h.subtitle.text = data.getLabel()
            h.date.text = data.getSummary()
            val list = data.getItems()
            h.image.visibility = View.VISIBLE
            if (list.isNotEmpty()) {
                list[0].bind(h.image)

                // The scaler is attached only when the section has at least one entry. An empty
                // section leaves the image visible but not rebound.
                h.exposureTrack.bindView(h.itemView)
            }
        }
    }
}
