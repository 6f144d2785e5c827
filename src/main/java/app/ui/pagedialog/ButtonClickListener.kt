/*
 * On a click, records a named event and then starts a splash ad load for the owning dialog.
 */
package app.ui.pagedialog

import android.view.View
import app.debug.EventDispatcher
import ad.display.listener.AdLoader
import vendor.strings.StringDecoder

class ButtonClickListener(val fragment: PageDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 178))
        fragment.apply {
            // apply makes childFragmentManager resolve to the dialog's own.
            AdLoader.loadSplashAd(StringDecoder.decode(byteArrayOf(), 160), childFragmentManager, AdStatusDispatcher(fragment))
        }
    }
}
