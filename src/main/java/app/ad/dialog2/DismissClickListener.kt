/*
 * Handles clicks on the dialog: it always logs, and only when the dialog's item is flagged failed
 * does it post result -2 and dismiss.
 */
package app.ad.dialog2

import android.view.View
import codec.strings.StringDecoder
import app.lifecycle.util.LogHelper
import app.ad.ui.dialog.popup.ConsoleFragment

class DismissClickListener(val dialog: ConsoleFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 127))
        val state = dialog.item
        // A click while the item is not failed leaves the dialog open.
        if (state.failed) {
            dialog.postResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
