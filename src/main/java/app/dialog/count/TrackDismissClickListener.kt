/*
 * Click listener that records a decoded event name and then dismisses the given MultiSignDialog,
 * which records a second event.
 */
package app.dialog.count

import android.view.View
import app.debug.EventDispatcher
import codec.text.StringDecoder

class TrackDismissClickListener(private val dialog: MultiSignDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 249))
        dialog.dismissAllowingStateLoss()
    }
}
