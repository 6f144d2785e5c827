package app.webjs.bridge.inject

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.webjs.bridge.inject.call.JsCaller
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

/**
 * The page side of embedded ads: [jsCode] finds or makes the page's ad box ([height] CSS px high) and reports its
 * place through `window.java_obj.displayNativeAd`, which lays the box over the page through the adapter.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class EmbedJsInjector(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {

    var jsCode: String = ""

    var height: Int = 250

    val jsCaller = JsCaller(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "java_obj")
    }

    /** The page's ad box is at this point (JSON `{top, left}`, CSS px). */
    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val json = JSONObject(point)
        webView.post { adapter.displayAt(webView, json.optInt("top"), json.optInt("left"), height) }
    }
}
