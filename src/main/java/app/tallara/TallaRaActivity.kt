/*
 * Opens a WbTallaRa page from an activity and handles that page's callbacks in TallaRaCallback.
 * The callback logs each call. It closes the activity, forwards URL events with their parameters
 * to a dispatcher, and checks whether the ad registry knows a URL. It shows full-screen ads and
 * reports two outcome codes back to the page, and lays out or clears the first WebView in the
 * activity's frame. View work goes to TaskExecutor instead of running inline. The callback holds
 * the activity and page, so both live as long as the callback does.
 */
package app.tallara

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import sdk.ad.manager.center.loader.AdManager as AdRegistry
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.base.AppBaseActivity
import app.base.log.Logger
import app.ad.layout.AdLayoutTask
import app.ad.layout.WebViewClearTask
import app.debug.EventDispatcher as UrlDispatcher
import app.strings.decode.ByteStringDecoder
import app.strings.format.StringFormatter
import app.thread.TaskExecutor
import app.widget.AndroidDataPluginRestoreManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.libVigame.draw.WbTallaRa
import core.text.StringDecoder
import base.ui.page.BaseActivity2

/**
 * Activity hosting a [WbTallaRa] page and answering its callbacks.
 */

class TallaRaActivity : AppBaseActivity() {
    /**
     * Create and open the web draw page using the host Activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tallaRa = WbTallaRa(this)
        // The callback gets the same WbTallaRa instance so it can send ad results back to the page
        // that asked for them.
        tallaRa.openTallaRa(this, false, TallaRaCallback(this, tallaRa))
    }

    override fun initView() {}

    class TallaRaCallback(
        val activity: BaseActivity2<*, *, *>,
        val tallaRa: WbTallaRa
    ) : WbTallaRa.oOoOoO0o {
        /**
         * Held views for the page, detached and emptied by o000OO.
         */
        var container: ViewGroup? = null
        /**
         * Last target URL given to oOoo00Oo, or the decoded fallback when that URL is null or
         * empty.
         */
        var currentUrl: String = ""

        override fun o000OO(url: String?) {
            logger().info(StringDecoder.decode(byteArrayOf(), 228) + url + "]")
            // The old reference is copied before the field is reset, so the runnable empties those
            // views while the callback no longer points at them.
            val deadView = container
            container = null
            TaskExecutor.getInstance().execute(ClearViewsRunnable(deadView))
        }

        override fun OOOO00() {
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 60))
            activity?.finish()
        }

        override fun o00o0oO(url: String?, params: Map<String, String>?) {
            val log = logger()
            val builder = StringBuilder()
            StringFormatter.appendString(byteArrayOf(), 120, builder, url)
            log.info(builder.append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(params?.size).append(')').toString())
            // Null or empty URLs are logged but not dispatched.
            if (url.isNullOrEmpty()) {
                return
            }
            // A null params map is sent as an empty map, so the dispatcher never gets null.
            UrlDispatcher.onEvent(url, params ?: emptyMap<String, String>())
        }

        override fun oo0000o0(url: String?): Boolean {
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 39) + url + "]")
            // A null URL is looked up as "". The result is false both when no param matches and
            // when the registry has no ad.
            val param = AdRegistry.getInstance().ad?.findParam(url ?: "", 0)
            return param != null
        }

        override fun oOoOoO0o(url: String?) {
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 80) + url + "")
            val adUrl = url ?: ""
            var adType = ""
            // adType stays "" when no param matches, or when the matching param has a null type.
            val param = AdRegistry.getInstance().ad?.findParam(adUrl, 0)
            if (param != null) {
                adType = param.type ?: ""
            }
            // The activity is passed twice, in two roles; the result arrives later through the
            // ConsumerAction.
            AdLoader.getInstance().showFullScreen(adUrl, activity, activity, object : ConsumerAction<AdResult<AdConfig>> {
                override fun accept(`object`: AdResult<AdConfig>) {
                    val result = `object`
                    // Decodes the embedded label bytes in place.
                    val bytes = ByteArray(6)
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (98 xor bytes[0].toInt()).toByte()
                    logger().info(
                        StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 181)).append(result).toString()
                    )
                    // Depends on the enum's declaration order: ordinal 6 sends code 0 and ordinal
                    // 7 sends code 1 back to the page, and any other status sends nothing.
                    // Reordering that enum changes this mapping.
                    when (result.status.ordinal) {
                        6 -> tallaRa.returnAdResult(
                            adType,
                            0,
                            adUrl
                        )
                        7 -> tallaRa.returnAdResult(
                            adType,
                            1,
                            adUrl
                        )
                    }
                }
            })
        }

        override fun oOoo00Oo(targetUrl: String?, x0: Int, y0: Int, x1: Int, y1: Int) {
            val log = logger()
            val builder = StringBuilder()
            StringFormatter.appendString(byteArrayOf(), 55, builder, targetUrl)
            StringFormatter.appendIntField(byteArrayOf(), 54, builder, x0)
            StringFormatter.appendInt(byteArrayOf(), 1, builder, y0)
            // Only x0 and y0 are used for layout below; x1 and y1 appear only in this log line.
            StringFormatter.appendInt(byteArrayOf(-60, -28), 232, builder, x1)
            log.info(builder.append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(y1).append(')').toString())
            val safeUrl = if (targetUrl.isNullOrEmpty()) {
                // Decodes the embedded fallback bytes in place.
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (127 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                targetUrl
            }
            currentUrl = safeUrl
            val activityRef = activity
            if (activityRef != null) {
                // Only the first direct WebView child of this frame is used. If there is none, the
                // call does nothing beyond storing currentUrl.
                val root = activityRef.findViewById<FrameLayout>(R.id.egf)
                var webView: WebView? = null
                val count = root.childCount
                for (i in 0 until count) {
                    val child = root.getChildAt(i)
                    if (child is WebView) {
                        webView = child
                        break
                    }
                }
                if (webView != null) {
                    // Both coordinates 0 means clear the WebView. Any other pair, for example (0,
                    // 5), lays it out instead.
                    if (y0 == 0 && x0 == 0) {
                        logger().warn(ByteStringDecoder.decode(byteArrayOf(), 239))
                        TaskExecutor.getInstance().execute(WebViewClearTask(webView))
                    } else {
                        val context = webView.context
                        // The arguments go in y0, x0 order, the reverse of the callback's
                        // parameters.
                        val handler = AdLayoutTask(this, context, webView, y0, x0)
                        TaskExecutor.getInstance().execute(handler)
                    }
                }
            }
        }

        /**
         * A logger is looked up by tag on each call instead of being kept in a field.
         */
        fun logger(): Logger.AdLogger = Logger.forTag(ByteStringDecoder.decode(byteArrayOf(), 210))

        private class ClearViewsRunnable(private val container: ViewGroup?) : Runnable {
            override fun run() {
                // A null container is skipped. Otherwise restore runs before removeAllViews, while
                // the children are still attached.
                container?.let {
                    AndroidDataPluginRestoreManager.restore(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
