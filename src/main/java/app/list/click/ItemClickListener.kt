/*
 * Callback for item clicks that receives the adapter, the clicked view and that view's adapter
 * position.
 */
package app.list.click

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter

interface ItemClickListener {

    fun onItemClick(model: MultiTypeAdapter, itemView: View, position: Int)
}
