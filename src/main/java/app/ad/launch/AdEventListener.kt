/*
 * Reacts to session and ad lifecycle callbacks by recording names through EventDispatcher, logging
 * an event on start, and asking AdLauncher to show an ad on detach. Each name is rebuilt from a
 * byte array at call time, so no text is kept between calls. onStop also switches a
 * ConsoleFragment context to non-interactive. onBind, onResume and onDestroy do nothing.
 */
package app.ad.launch

import android.content.Context
import app.ad.slot.AdConfig as AdEntry
import app.debug.EventDispatcher
import app.session.model.LifecycleCallbacks
import app.session.model.Session
import app.strings.ByteStringDecoder
import kots.task.TaskHost as ConsoleFragment

class AdEventListener : LifecycleCallbacks {

    override fun onBind(context: Context, entry: AdEntry) {
    }

    override fun setEnabled(value: Boolean) {
        // A name is recorded only when enabling; passing false does nothing.
        if (value) {
            // Decodes an XOR-chained byte string.
            val bytes = byteArrayOf()
            // The loop runs from the last index downward so that each byte is XORed with its
            // predecessor while the predecessor still holds its stored value. Running upward would
            // chain bytes that were already restored. For [a, b, c] with key k, the result is
            // [a^k, b^a, c^b].
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 191).toByte()
            EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onCreate() {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 116).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
    }

    override fun onStart(context: Context, session: Session) {
        // The event name comes from ByteStringDecoder and is passed with the session to
        // AdLauncher.logEvent, which builds the parameter map.
        AdLauncher.logEvent(session, ByteStringDecoder.decode(byteArrayOf(), 232))
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 196).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
    }

    override fun onStop(context: Context, entry: AdEntry) {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 74).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
        // Only a ConsoleFragment context loses interactivity; any other context gets only the
        // record call.
        if (context is ConsoleFragment) {
            context.setInteractive(false)
        }
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onDetach(context: Context, session: Session) {
        // showAd checks whether the context is a live, resumed FragmentActivity, so this call may
        // do nothing.
        AdLauncher.showAd(context)
    }

    override fun onAttach(context: Context, entry: AdEntry) {
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 21).toByte()
        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
    }
}
