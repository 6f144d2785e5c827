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

class ClickableItemAdapter(var items: List<NamedFlag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.hph, parent, false)
    )

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = h as ClickableViewHolder
        val item = items?.get(position)
        item?.index = position
        holder.title.text = item?.label
        if (item?.enabled == true) OooOOO0.oOoOoO0o.oOoOoO0o.O000OOO0.oOoOoO0o.ooooOo(holder.icon, R.mipmap.nbc)
        else OooOOO0.oOoOoO0o.oOoOoO0o.O000OOO0.oOoOoO0o.ooooOo(holder.icon, R.mipmap.nlk)
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, pos: Int, item: NamedFlag?)
    }

    inner class ClickableViewHolder(view: View)
        : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.acg)
        var title: AppCompatTextView = view.findViewById(R.id.n4z)

        init {
            // Clicks on the item view are throttled to one per 500 ms
            oo0000o0.OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO(view)
                .o0o00(500L, TimeUnit.MILLISECONDS)
                .ooOoo0O(ClickConsumer(view, this)
                    , OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oo0000o0_4
                    , OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oOoo00Oo)
        }

        override fun onClick(v: View?) {
            val l: ItemClickListener? = listener
            if (l != null) {
                val pos: Int = layoutPosition
                l.onItemClick(v, pos, items?.get(pos))
            }
        }
    }
}
