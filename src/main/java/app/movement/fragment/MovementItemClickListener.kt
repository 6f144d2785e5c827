/*
 * Handles taps on movement list rows: a row already highlighted is rejected with an error toast,
 * otherwise it is marked, redrawn, and the matching entry in today's group of the fragment's view
 * model is stamped with the tap time before the whole item set is saved through CacheStore.
 */
package app.movement.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Objects

import app.common.codec.text.bytes.ByteStringDecoder

import app.cache.json.CacheStore
import app.cache.session.EventConsumer
import app.cache.session.ErrorConsumer
import app.ui.model.ItemSection.SectionGroup.GroupItem
import app.toast.ToastUtils as ToastHelper
import com.chad.library.adapter.base.listener.OnItemClickListener

class MovementItemClickListener(
    @JvmField val fragment: MovementFragment
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position]
        // The check precedes the marking, so a second tap on the same row only shows the toast.
        if (item is GroupItem && item.highlighted) {
            ToastHelper.showError(ByteStringDecoder.decode(byteArrayOf(), 59))
            return
        }
        if (item is GroupItem) {
            item.highlighted = true
        }
        adapter.notifyItemChanged(position)
        MovementFragment.STATE_IDLE
        fragment.getMovementViewModel().run {
            // When indexOfToday returns -1 nothing is saved; otherwise position also indexes that
            // group's items, so adapter rows must line up with that list.
            indexOfToday().takeIf { it != -1 }?.let {
                items.groups[it].items[position].highlighted = true
                items.groups[it].items[position].delayMillis = System.currentTimeMillis()
                Objects.requireNonNull(cacheSource)
                // The save is subscribed with results observed on the main thread, and
                // addDisposable holds the subscription.
                addDisposable(
                    CacheStore.put(ByteStringDecoder.decode(byteArrayOf(), 178), items)
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(EventConsumer, ErrorConsumer)
                )
            }
        }
    }
}
