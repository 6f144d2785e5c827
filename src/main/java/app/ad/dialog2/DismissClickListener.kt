package app.ad.dialog2

import android.view.View
import codec.strings.StringDecoder
import app.lifecycle.util.LogHelper

class DismissClickListener(val dialog: ConsoleFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 127))
        val state = dialog.state
        if (state.ready) {
            dialog.postResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
