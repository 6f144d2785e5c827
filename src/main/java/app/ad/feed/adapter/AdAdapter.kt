/*
 * Loads an ad into each ad row of a RecyclerView and rebinds that ad when the row scrolls back
 * into view. onCreateViewHolder inflates the row and wraps its frame in a ViewGroupHost. bind
 * casts the item to ItemKey. It asks AdLoader to load into that host the first time, and binds the
 * stored container on later calls. Load results reach AdSourceConsumer, which passes their status
 * to statusCallback.
 */
package app.ad.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.action.AdLoader
import app.ad.click.AdSlotInfo
import app.ad.functional.ConsumerAction
import app.host.view.ViewGroupHost
import app.host.view.ViewGroupHostFactory
import androidx.lifecycle.LifecycleOwner
import app.text.TextDecoder
import com.drakeet.multitype.ItemViewBinder
import app.ui.model2.ItemKey
import cn.dwkandroidrwd.hypctsoptic.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdAdapter(
    private val adContext: LifecycleOwner,
    val statusCallback: ConsumerAction<AdStatus>
) : ItemViewBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = inflater.inflate(R.layout.hwz, parent, false)
        return AdViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts throw ClassCastException if a holder or item of another type reaches this
        // binder.
        holder as AdViewHolder
        item as ItemKey
        val adModel = item
        val container = adModel.container
        if (container == null) {
            // Load once per item; later binds reuse the container
            adModel.container = AdLoader.getInstance().loadAd(
                adModel.key,
                holder.adBinder,
                adContext,
                adModel.value ?: AdSlotInfo(),
                resultConsumer = AdSourceConsumer(this)
            )
        } else {
            // A null slot info falls back to a default AdSlotInfo, the same as on the load path.
            container.bind(holder.adBinder, adModel.value ?: AdSlotInfo())
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adFrame: FrameLayout = view.findViewById(R.id.sq8)
        val adBinder: ViewGroupHost = ViewGroupHostFactory.of(adFrame)
    }

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 7)
    }
}
