/*
 * On click, records one decoded name with EventDispatcher, then passes the fragment's context to
 * CoinsLauncher.launchCoins.
 */
package app.purse.listener

import android.view.View
import app.coins.launch.CoinsLauncher
import app.debug.EventDispatcher
import app.strings.bytes.ByteStringDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment

class WithdrawClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.recordName(
            ByteStringDecoder.decode(byteArrayOf(), 63)
        )

        // If the fragment is detached, requireContext throws here, after the name has already been
        // recorded.
        CoinsLauncher.launchCoins(fragment.requireContext())
    }
}
