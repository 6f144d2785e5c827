/*
 * Shows the remaining count for each elapsed tick; on the last tick it clears the text and reveals
 * timeoutView.
 */
package app.ad.dialog

import android.view.View

class CountdownUpdater(
    private val fragment: CountdownDialogFragment,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(elapsed: Long) {
        // With total 5: elapsed 0 shows 4, and elapsed 4 shows 0, which is then cleared.
        fragment.binding.countdownText.text = (total - elapsed - 1).toString()
        if (elapsed == total - 1) {
            fragment.binding.countdownText.text = ""
            fragment.binding.timeoutView.visibility = View.VISIBLE
        }
    }
}
