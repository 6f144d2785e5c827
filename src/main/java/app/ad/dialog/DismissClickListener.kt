/*
 * Click handler that posts result -2 to the reward dialog, then dismisses it.
 */
package app.ad.dialog

import android.view.View

class DismissClickListener(
    private val dialog: RewardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.postResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
