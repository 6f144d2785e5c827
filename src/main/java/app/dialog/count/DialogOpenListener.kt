/*
 * On click, logs two events and starts a splash ad load through the dialog's child fragment
 * manager. A new AdStatusObserver receives the status updates and starts the claim when the ad
 * reaches ordinal 6.
 */
package app.dialog.count

import ad.display.listener.AdLoader
import android.view.View
import app.strings.decode.StringDecoder
import app.tracking.EventLogger
import o0O00o00.oO0o0o.oOOo0OO

class DialogOpenListener(val fragment: MultiSignDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 13))
        EventLogger.log(oOOo0OO.ooO0Oo(byteArrayOf(), 110))
        val DEFAULT_INDEX = MultiSignDialog.DEFAULT_INDEX
        AdLoader.loadSplashAd(
            StringDecoder.decode(byteArrayOf(), 60),
            fragment.getChildFragmentManager(),
            AdStatusObserver(fragment)
        )
    }

}
