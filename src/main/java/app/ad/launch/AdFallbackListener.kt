/*
 * A reduced form of AdEventListener. It logs an event through AdLauncher on start, records a name
 * on stop and on attach, and asks AdLauncher to show an ad on detach. Every other callback is
 * empty, including setEnabled, so enabling it has no effect.
 */
package app.ad.launch

import android.content.Context
import app.ad.slot.AdConfig as AdEntry
import app.debug.EventDispatcher
import app.session.model.LifecycleCallbacks
import app.session.model.Session
import app.strings.ByteStringDecoder

class AdFallbackListener : LifecycleCallbacks {

    override fun onBind(context: Context, entry: AdEntry) {
        // no-op
    }

    override fun setEnabled(value: Boolean) {
        // no-op
    }

    override fun onCreate() {
        // no-op
    }

    override fun onStart(context: Context, session: Session) {
        AdLauncher.logEvent(session, ByteStringDecoder.decode(byteArrayOf(), 147))
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onStop(context: Context, entry: AdEntry) {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        // This uses the same descending XOR chain, here over indices 12 down to 1, with 65 applied
        // last to byte 0.
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 65).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onDetach(context: Context, session: Session) {
        // Showing the ad is left to AdLauncher.showAd, which returns early unless the context is a
        // resumed FragmentActivity.
        AdLauncher.showAd(context)
    }

    override fun onAttach(context: Context, entry: AdEntry) {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 252).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
    }
}
