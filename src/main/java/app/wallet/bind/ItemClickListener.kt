/*
 * Handles a tap on a pay item. It stores the item as the fragment's selection, marks only the
 * tapped position as selected, and redraws the whole list. If the tapped entry carries an amount,
 * it then sends an event with that amount as its single parameter.
 */
package app.wallet.bind

import android.view.View
import app.debug.EventDispatcher
import app.ui.base.binding.ClickableListAdapter.OnItemClickListener
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import androidx.collection.ArrayMap
import common.text.StringDecoder
import shared.codec.ByteDecoder

internal class ItemClickListener(private val fragment: WalletFragment) :
    OnItemClickListener<PayStatus> {
    override fun onItemClick(view: View, position: Int, item: PayStatus) {
        fragment.selectedItem = item
        // Every entry is cast to PayStatus without a check, so all adapter items must be
        // PayStatus.
        fragment.adapter.items.forEachIndexed { index, payStatus ->
            (payStatus as PayStatus).selected = (position == index)
        }
        fragment.adapter.notifyDataSetChanged()
        (fragment.adapter.items[position] as? PayStatus)?.let {
            it.item?.let { it.amount?.let { amount ->
                val map = ArrayMap<String, String>()
                map.put(StringDecoder.decode(byteArrayOf(), 215), amount)
                EventDispatcher.onEventWithParams(ByteDecoder.decode(byteArrayOf(), 226), map)
                map.clear()
            } }
        }
    }
}
