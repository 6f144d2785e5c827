/*
 * Click listener that closes the given MultiSignDialog, allowing state loss.
 */
package app.dialog.count

import android.view.View

class DismissClickListener2(
    private val dialog: MultiSignDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
