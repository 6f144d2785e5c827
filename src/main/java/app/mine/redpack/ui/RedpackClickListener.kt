/*
 * Handles a tap on a coin row by reading that row's flags from the fragment's MineViewModel. A
 * selected row that is not expanded opens the fragment's video dialog for that position. Any other
 * row re-publishes the coin list, requests a newredpack award and saves the daily state.
 */
package app.mine.redpack.ui

import android.view.View
import app.list.click.ItemClickListener
import app.user.viewmodel.MineViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.util.strings.StringDecoder
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class RedpackClickListener(
    private val owner: MineFragment.RedpackHost
) : ItemClickListener {

    override fun onItemClick(sender: MultiTypeAdapter, view: View, position: Int) {
        val viewModel: MineViewModel = MineFragment.requireViewModel(owner.fragment)
        // The dialog opens only for true, so onExpanded(false) does nothing visible.
        val onExpanded = { isExpanded: Boolean ->
            if (isExpanded) {
                owner.fragment.showVideoDialog(true, position)
            }
        }

        val item = viewModel.coins[position]
        // A null entry at this position ends the tap with no effect.
        if (item == null) return

        if (item.expanded || !item.selected) {
            onExpanded(false)
            // The same coins list is assigned back to coinList so that anything watching it is
            // told to refresh.
            viewModel.coinList.value = viewModel.coins
            viewModel.requestAward(StringDecoder.decode(
                byteArrayOf(), 30
            ), AwardScene.newredpack.name, false, 0)
            viewModel.saveDaily()
        } else {
            onExpanded(true)
        }
    }
}
