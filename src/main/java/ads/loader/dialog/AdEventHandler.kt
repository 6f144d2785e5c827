/*
 * Handles every Message the same way: it logs, starts AdManager.waitForReady on a
 * Default-dispatcher coroutine without waiting for it, schedules AdManager's timeout at once, and
 * returns true to consume the message.
 */
package ads.loader.dialog

import android.os.Handler
import android.os.Message
import app.async.callbacks.AppConstants
import app.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object AdEventHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        AppConstants.instance.getAdLogger().log(StringDecoder.decode(byteArrayOf(), 212))
        GlobalScope.launch(Dispatchers.Default) {
            AdManager.waitForReady()
        }
        AdManager.scheduleTimeout(AdManager.timeoutMillis)
        return true
    }
}
