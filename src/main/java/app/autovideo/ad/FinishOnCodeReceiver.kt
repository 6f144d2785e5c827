/*
 * KHReceiver callback that finishes the given MainActivity whatever code is delivered.
 */
package app.autovideo.ad

import com.tz.gg.kits.kl.KHReceiver
import app.main.MainActivity

class FinishOnCodeReceiver(
    val activity: MainActivity
) : KHReceiver.Callback {
    override fun deliver(code: String) {
        activity.finish()
    }
}
