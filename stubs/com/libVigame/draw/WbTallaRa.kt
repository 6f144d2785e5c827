// Stand-in for the Vimedia libVigame web draw page (WbTallaRa; the SDK cannot be had): opening it shows an empty web
// page in the activity (a WebView in the frame R.id.egf) and keeps the host's callback, through which the page's script
// makes its calls; the ad results the host returns are kept as the page's.
package com.libVigame.draw

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import cn.dwkandroidrwd.hypctsoptic.R

class WbTallaRa(context: Context) {

    /** The page's calls to its host. */
    interface oOoOoO0o {
        /** The ad at [url] is closed. */
        fun o000OO(url: String?)

        /** The page is closed. */
        fun OOOO00()

        /** An event with its parameters. */
        fun o00o0oO(url: String?, params: Map<String, String>?)

        /** Whether an ad for [url] can be had. */
        fun oo0000o0(url: String?): Boolean

        /** Plays the full-screen ad for [url]. */
        fun oOoOoO0o(url: String?)

        /** Places the ad for [targetUrl] in the page's box; all zero takes it away. */
        fun oOoo00Oo(targetUrl: String?, x0: Int, y0: Int, x1: Int, y1: Int)
    }

    /** The host's callback, once the page is open. */
    var host: oOoOoO0o? = null
        private set

    /** The results the host returned to the page: ad type, 0 shown or 1 failed, ad url. */
    val results = ArrayList<Triple<String, Int, String>>()

    fun openTallaRa(activity: Activity, flag: Boolean, callback: oOoOoO0o) {
        host = callback
        val frame = FrameLayout(activity).apply { id = R.id.egf }
        frame.addView(WebView(activity))
        activity.setContentView(frame)
        opened = this
    }

    fun returnAdResult(type: String, result: Int, url: String) {
        results.add(Triple(type, result, url))
    }

    companion object {
        /** The page last opened. */
        @JvmStatic
        var opened: WbTallaRa? = null
            private set
    }
}
