/*
 * Shows a list of NamedFlag items as rows with a label and an icon picked by each item's enabled
 * flag, and writes each row's position back into its item while binding. Each holder turns clicks
 * on its row view into a throttled stream and passes it to a ClickConsumer built from the view and
 * the holder. The holder is also a View.OnClickListener, and its onClick forwards the position and
 * item to the adapter's listener. Both items and listener are mutable and are read at bind or
 * click time, so replacing them affects later binds and clicks.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.config.model.NamedFlag
import app.login.nav.ClickConsumer
import cn.dwkandroidrwd.hypctsoptic.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class ClickableItemAdapter(var items: List<NamedFlag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener? = null

    /**
     * A null list counts as zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.hph, parent, false)
    )

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = h as ClickableViewHolder
        val item = items?.get(position)
        // The item's index is overwritten with the position of its latest bind, and a null item is
        // skipped by the safe call.
        item?.index = position
        holder.title.text = item?.label
        // A null item makes this comparison false, so it gets the same icon as a disabled item.
        if (item?.enabled == true) holder.icon.setImageResource(R.mipmap.nbc)
        else holder.icon.setImageResource(R.mipmap.nlk)
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, pos: Int, item: NamedFlag?)
    }

    /**
     * Inner, so onClick can read the adapter's current listener and items.
     */
    inner class ClickableViewHolder(view: View)
        : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.acg)
        var title: AppCompatTextView = view.findViewById(R.id.n4z)

        init {
            // Clicks on the item view are throttled to one per 500 ms
            view.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ClickConsumer(view, this)
                    , io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
                    , io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        }

        override fun onClick(v: View?) {
            // Copying the property to a local keeps the null check and the call on the same
            // listener even if the property is reassigned.
            val l: ItemClickListener? = listener
            // NO_POSITION means the holder has no laid-out position, and then the click is
            // ignored.
            if (l != null && layoutPosition != RecyclerView.NO_POSITION) {
                val pos: Int = layoutPosition
                l.onItemClick(v, pos, items?.get(pos))
            }
        }
    }
}
