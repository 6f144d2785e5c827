package app.navigation

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * Joins a web page to the app: attached once to its WebView, told when each page finished loading.
 */
interface WebHandler {
    fun attach(context: Context, owner: LifecycleOwner, webView: WebView)

    fun onPageFinished(webView: WebView, url: String)
}
