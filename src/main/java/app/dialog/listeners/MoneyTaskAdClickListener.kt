/*
 * Handles a click in the money-task dialog by pausing logging and loading a splash ad through
 * AdLoader, hosted in the dialog's child fragment manager. It then acts on each status the ad
 * callback reports, choosing a branch by the status ordinal.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import cn.dwkandroidrwd.hypctsoptic.R
import guard.strings.StringDecoder
import app.core.logging.Logger
import app.animation.fly.SourceConfig
import ad.display.listener.AdLoader
import app.debug.EventDispatcher
import app.util.common.helpers.StringFormatter
import app.util.crypto.strings.ByteStringDecoder

/**
 * 这是一个看广告点击监听器的类
 */
class MoneyTaskAdClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Logging is only paused here, while MoneyTaskCloseListener stops it.
        Logger.instance.logPause()
        AdLoader.loadSplashAd(StringDecoder.decode(byteArrayOf(), 5), dialog.childFragmentManager, { status ->
            // 按 AdStatus 的序号分支处理
            when (status.ordinal) {
                // Ordinal 3 records an event name, then starts a source fetch whose result is
                // handled by SourceSwitchHandler.
                3 -> {
                    EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 169))
                    SourceConfig.fetchSource(SourceSwitchHandler)
                }
                // Ordinal 6 closes the dialog with result code -2. dismissAllowingStateLoss does
                // not throw if the host state was already saved while the ad was on screen.
                6 -> {
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                // Ordinal 7 passes the avp string resource to StringFormatter.formatMessage as
                // both of its last two arguments, and the dialog stays open.
                7 -> {
                    val message = dialog.getString(R.string.avp)
                    val closeButton = dialog.binding.closeButton
                    StringFormatter.formatMessage(byteArrayOf(), 48, message, message)
                }
            }
        })
    }
}
