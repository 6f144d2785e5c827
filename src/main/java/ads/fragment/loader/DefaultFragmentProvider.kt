/*
 * Supplies the ad fragment for a feed slot from the current session's ad list, and sets the launch
 * flags for the hosting activity. createFragment walks the session, its adListConfig and the list
 * itself; a missing config, a config without a list, or an empty list each logs a message and
 * returns null. Otherwise one entry is chosen at random and handed to buildFragment, which wraps
 * it in a BrowserFragment.
 */
package ads.fragment.loader

import androidx.fragment.app.Fragment

import kotlin.random.Random

import app.async.callbacks.AppConstants

import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory

import app.kv.keys.ActivityLauncher
import app.config.online.SessionManager
import app.ads.sdk.payload.FeedConfig
import app.ads.sdk.payload.ReportPayload
import app.web.task.Task

class DefaultFragmentProvider(
    params: HandlerFactory.Request2
) : FragmentFactory {
    /**
     * Reuses an existing top instance of the activity through singleTop, and leaves the back stack
     * in place because clearTask is false.
     */
    override fun attachTo(request: ActivityLauncher) {
        request.apply {
            this.clearTask = false
            this.singleTop = true
        }
    }

    override fun createFragment(adSlot: FeedConfig.Slot, params: Task): Fragment? {
        // The safe call makes a null session and a missing adListConfig both end in the first
        // branch.
        val adListConfig = SessionManager.getSessionOrEmpty()?.adListConfig
        if (adListConfig == null) {
            // Undo the XOR chain on the encoded message bytes
            val bytes = byteArrayOf()
            // Runs from the last index downward, so each byte is combined with its predecessor
            // before that predecessor is itself changed; byte 0 is handled last, with a fixed key.
            for (index in 15 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 84).toByte()
            AppConstants.logger.log(String(bytes, Charsets.UTF_8))
            return null
        }
        if (adListConfig.hasAdList().not()) {
            // Undo the XOR chain on the encoded message bytes
            val bytes = byteArrayOf()
            for (index in 21 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 98).toByte()
            AppConstants.logger.log(String(bytes, Charsets.UTF_8))
            return null
        }
        // The non-null assertion relies on hasAdList having passed above; randomOrNull yields null
        // for an empty list, which sends that case to the third branch.
        val pickRandom = adListConfig.adList!!.randomOrNull(Random)
        if (pickRandom == null) {
            // Undo the XOR chain on the encoded message bytes
            val bytes = byteArrayOf()
            for (index in 16 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 28).toByte()
            AppConstants.logger.log(String(bytes, Charsets.UTF_8))
            return null
        }
        return buildFragment(pickRandom)
    }

    /**
     * The chosen payload is set on a fresh fragment; the fragment reads it later rather than
     * taking it through a constructor.
     */
    fun buildFragment(
        urlSource: ReportPayload
    ): BrowserFragment {
        val fragment = BrowserFragment()
        fragment.payload = urlSource
        return fragment
    }
}
