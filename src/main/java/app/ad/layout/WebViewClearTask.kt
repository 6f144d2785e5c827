/*
 * A Runnable that detaches all child views from the given WebView.
 */
package app.ad.layout

import android.webkit.WebView

class WebViewClearTask(val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
