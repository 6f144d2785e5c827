/*
 * Click listener that dismisses the given page dialog, allowing state loss; a null dialog throws
 * on click.
 */
package app.ui.pagedialog

import android.view.View

internal class DismissClickListener(private val dialog: PageDialogFragment?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog!!.dismissAllowingStateLoss()
    }
}
