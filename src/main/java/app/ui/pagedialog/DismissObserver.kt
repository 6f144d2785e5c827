/*
 * When any claim result arrives, passes the page number to setValue before dismissing the dialog.
 */
package app.ui.pagedialog

import androidx.lifecycle.Observer
import app.ads.config.ClaimResult

class DismissObserver(val fragment: PageDialogFragment) : Observer<ClaimResult> {
    override fun onChanged(t: ClaimResult?) {
        fragment.setValue(fragment.pageNumber)
        fragment.dismissAllowingStateLoss()
    }
}
