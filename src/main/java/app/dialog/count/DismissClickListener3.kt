/*
 * Click listener that closes the given count dialog using dismissAllowingStateLoss.
 */
package app.dialog.count

import android.view.View

class DismissClickListener3(
    @JvmField val dialog: CountDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
