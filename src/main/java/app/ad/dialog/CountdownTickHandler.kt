/*
 * Counts down on a GoldRewardDialog's button, then enables it, clears its text and shows the close
 * button.
 */
package app.ad.dialog

import android.view.View

class CountdownTickHandler( val owner: GoldRewardDialog,  val ad: Long) : (Long) -> Unit  {
    override operator fun invoke(it: Long) {
        // With ad = 4, ticks 0 to 3 show 3, 2, 1, 0, and the final 0 is then cleared.
        owner.binding.countdownButton.text = (ad - it - 1).toString()
        if (it == ad - 1) {
            owner.binding.countdownButton.isEnabled = true
            owner.binding.countdownButton.text = ""
            owner.binding.closeButton.visibility = View.VISIBLE
        }
    }
}
