/*
 * Binds Descriptor items into a RecyclerView as bare FrameLayout rows that host ad content.
 * onCreateViewHolder builds the frame in code, and the holder wraps it once in a ViewGroupHost.
 * onBindViewHolder passes that host to an ad engine. The engine is stored on the Descriptor in
 * item.source, so the first bind of an item creates it and any later bind, possibly in another
 * holder, only rebinds it.
 */
package app.news.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.ad.functional.ConsumerAction
import app.host.view.ViewGroupHost
import app.host.view.ViewGroupHostFactory
import app.ad.action.AdLoader
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.config.model2.Descriptor
import cn.dwkandroidrwd.hypctsoptic.R
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class ContainerItemDelegate(
    val renderer: LifecycleOwner,
    val stateFactory: ConsumerAction<AdResult<AdConfig>>
) : ItemViewBinder<Descriptor, ContainerItemDelegate.ContainerViewHolder>() {
    class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view as FrameLayout
        /**
         * Created once per holder, so every bind of this row reuses the same host.
         */
        val itemBinder: ViewGroupHost = ViewGroupHostFactory.of(container)
    }

    // Requests the ad on the first bind, afterwards only rebinds the existing source
    override fun onBindViewHolder(holder: ContainerViewHolder, item: Descriptor) {
        val source = item.source
        if (source == null) {
            // The slot name and item.left configure the request, with renderer as the lifecycle
            // owner and item.right as the parent slot.
            val config = AdConfig(item.name, renderer, item.left).apply { parentSlot = item.right }
            item.source = AdLoader.instance.createEngine(config, holder.itemBinder, stateFactory)
        } else {
            source.bind(holder.itemBinder, item.left, item.right)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContainerViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.id = R.id.xmp
        frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        return ContainerViewHolder(frameLayout)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 22)
    }
}
