/*
 * Runnable that posts result -2 to the gold dialog, then dismisses it.
 */
package app.ad.dialog

class DismissRunnable(
    private val fragment: GoldRewardDialog
) : Runnable {

    override fun run() {
        fragment.postResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
