package com.vig.ads.embed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import app.webjs.bridge.inject.EmbedJsInjector
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * Shows native ads inside a web page: a box laid over the page where the page keeps its ad place (inner) or at
 * its bottom; the [displayer] fills the box and closes it through the [Closeable] it is given.
 */
@Suppress("DEPRECATION")
class EmbedAdDisplayAdapter {

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface Displayer {
        fun display(holder: ViewGroup, container: Closeable?, type: EmbedAdType)
    }

    var displayer: Displayer? = null

    var jsInjector: EmbedJsInjector? = null

    var innerBox: WeakReference<ViewGroup>? = null

    var bottomBox: WeakReference<ViewGroup>? = null

    fun showInBox(box: ViewGroup, type: EmbedAdType) {
        displayer?.display(box, Closeable {
            box.removeAllViews()
            (box.parent as? ViewGroup)?.removeView(box)
        }, type)
    }

    /** Lays the inner box over the page at [top]/[left] (CSS px), [height] CSS px high, and shows an ad in it. */
    fun displayAt(webView: WebView, top: Int, left: Int, height: Int) {
        innerBox?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val scale = webView.resources.displayMetrics.density
        val box = FrameLayout(webView.context)
        webView.addView(box, AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (height * scale).toInt(), (left * scale).toInt(), (top * scale).toInt()))
        innerBox = WeakReference(box)
        showInBox(box, EmbedAdType.INNER_EMBED)
    }
}
