/*
 * Shows a dialog ad from a live, resumed FragmentActivity and reports session events to
 * EventDispatcher. showAd filters the context in three stages before passing an AdInfo to the
 * dialog AdLauncher, whose result callback only logs the returned AdStatus. The listener classes
 * call logEvent with a session and an event name.
 */
package app.ad.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog2.AdLauncher as DialogAdLauncher
import app.ad.functional.ConsumerAction
import app.debug.EventDispatcher
import app.lifecycle.util.LogHelper
import app.session.model.Session
import app.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.strings.StringDecoder

object AdLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 45)
    }

    @JvmStatic
    fun showAd(context: Context) {
        // A plain Context cannot host the dialog, so it is logged in its string form and then
        // ignored.
        if (context !is FragmentActivity) {
            LogHelper.logInfo(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 21) + context +
                    ByteStringDecoder.decode(byteArrayOf(), 248)
            )
            return
        }
        if (!context.isDestroyed && !context.isFinishing) {
            val lifecycle = context.lifecycle
            // Any state short of RESUMED, such as STARTED during a transition, skips the ad
            // without logging.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }
            // Decodes an XOR-chained byte string.
            val bytes = ByteArray(9)
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 116).toByte()
            val adInfo = AdActivity.AdInfo(String(bytes, Charsets.UTF_8)).apply { isActive = false }
            // The third argument is passed as true. The callback receives the resulting AdStatus
            // and only writes it to the log.
            DialogAdLauncher.launch(context, adInfo, true, ConsumerAction<AdStatus> { status ->
                val tag = StringDecoder.decode(byteArrayOf(), 226)
                // Decodes an XOR-chained byte string.
                val messageBytes = ByteArray(13)
                for (index in 12 downTo 1) {
                    messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
                }
                messageBytes[0] = (messageBytes[0].toInt() xor 218).toByte()
                LogHelper.logInfo(
                    tag,
                    String(messageBytes, Charsets.UTF_8) +
                        ByteStringDecoder.decode(byteArrayOf(), 137) + status
                )
            })
        }
    }

    @JvmStatic
    fun logEvent(session: Session, eventName: String) {
        // LinkedHashMap keeps the three parameters in insertion order. A null summary is sent as
        // an empty string rather than left out.
        val params = LinkedHashMap<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 138)] = session.summary ?: ""
        params[ByteStringDecoder.decode(byteArrayOf(), 198)] = session.kind
        params[StringDecoder.decode(byteArrayOf(), 179)] = eventName
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 116), params)
    }
}
