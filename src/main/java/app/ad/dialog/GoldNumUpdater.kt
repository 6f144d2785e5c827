/*
 * Runnable that pushes the dialog's goldAmount into its gold-number view.
 */
package app.ad.dialog

class GoldNumUpdater(
    private val fragment: GoldRewardDialog
) : Runnable {

    override fun run() {
        fragment.binding.goldNumView.setGoldNum(fragment.goldAmount)
    }
}
