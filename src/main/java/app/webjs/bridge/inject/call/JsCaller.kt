package app.webjs.bridge.inject.call

import android.webkit.WebView
import app.webjs.bridge.inject.call.arg.JsArg

/** Calls a JS function, given as source, with its arguments in the page of [webView]. */
class JsCaller(private val webView: WebView) {
    fun call(function: String, args: Array<JsArg>) {
        webView.evaluateJavascript("(" + function + ")(" + args.joinToString(",") { it.toJs() } + ")", null)
    }
}
