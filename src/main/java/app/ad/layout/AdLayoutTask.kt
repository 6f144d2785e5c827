/*
 * Builds a white rounded FrameLayout, sizes and places it from real display metrics, the WebView's
 * height and the design size, puts it inside the WebView, then requests a banner into it. The
 * system inset height comes from a boolean resource that a reflected property lookup can override,
 * and it feeds every vertical measurement. The container is stored on the callback before
 * showBanner runs.
 */
package app.ad.layout

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.action.AdLoader as AdManager
import sdk.ad.manager.center.loader.AdManager as AdLoader
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.lib.ui.widget.view.drawable.shape.CornerDrawable
import app.util.codec.text.bytes.ByteStringDecoder
import app.tallara.TallaRaActivity
import stringguard.runtime.StringDecoder
import common.util.ext.size.dpToPx

class AdLayoutTask(
        val adRequest: TallaRaActivity.TallaRaCallback,
        val context: Context,
        val webView: WebView,
        val designHeight: Int,
        val designWidth: Int
) : Runnable {

    override fun run() {
        val layout = FrameLayout(context)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Real metrics cover the whole display, while the resource metrics read below may leave
        // out system decorations; both feed the ratios.
        wm.defaultDisplay.getRealMetrics(outMetrics)
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val resourceId = resources.getIdentifier(ByteStringDecoder.decode(byteArrayOf(), 68), ByteStringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 139))
        var hasSystemInset = false
        if (resourceId > 0) {
            hasSystemInset = resources.getBoolean(resourceId)
        }
        // Any failure in the reflective lookup is swallowed and keeps the resource value; only two
        // matching values change it.
        try {
            val reflectedClass = Class.forName(StringDecoder.decode(byteArrayOf(), 141))
            val m = reflectedClass.getMethod(ByteStringDecoder.decode(byteArrayOf(), 154), String::class.java)
            val propertyValue = m.invoke(reflectedClass, ByteStringDecoder.decode(byteArrayOf(), 240)) as String
            if (StringDecoder.decode(byteArrayOf(), 150) == propertyValue) {
                hasSystemInset = false
            } else if (ByteStringDecoder.decode(byteArrayOf(), 138) == propertyValue) {
                hasSystemInset = true
            }
        } catch (e: Exception) {
            // ignore
        }

        var systemInsetHeight = 0
        // Without an inset the height stays 0, so the subtractions below ignore it.
        if (hasSystemInset) {
            val insetResources = applicationContext.resources
            val rid = insetResources.getIdentifier(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 182), ByteStringDecoder.decode(byteArrayOf(), 212))
            if (rid > 0) {
                systemInsetHeight = insetResources.getDimensionPixelSize(rid)
            }
        }
        val screenWidth = outMetrics.widthPixels
        val screenHeight = outMetrics.heightPixels
        val localDisplayMetrics = context.getResources().getDisplayMetrics()
        val physicalWidth = localDisplayMetrics.widthPixels
        val physicalHeight = localDisplayMetrics.heightPixels
        // This is the space on screen outside the WebView: a 2000 px screen with a 1500 px WebView
        // gives 500.
        val webViewHeight = screenHeight - webView.height
        val availableHeight = (webViewHeight - dpToPx(webView.context, 24) - systemInsetHeight)
        val topBarHeight = dpToPx(webView.context, 24)
        val designDiff = designHeight - dpToPx(webView.context, 40)
        // Design height less 40 dp, as a fraction of the display height, scales the top offset.
        val key = designDiff.toFloat() / physicalHeight
        val widthRatio = designWidth.toFloat() / physicalWidth
        val top = key * (screenHeight - availableHeight - topBarHeight - systemInsetHeight)
        val left = widthRatio * screenWidth
        val margin = dpToPx(webView.context, 10)
        val middleHeight = dpToPx(webView.context, 36)
        // container width derived from the remaining vertical space
        var height = ((screenHeight - (availableHeight + top + topBarHeight) - systemInsetHeight - margin * 2) * 4 / 2.3 - middleHeight - margin * 2).toInt()

        var params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example at 1 px per dp with no inset: a 2000x1080 screen, a 1500 px WebView and a 440x54
        // design give available 476, top 300, left 54 and height 1996. That exceeds 1080, so it
        // becomes 1080 - 54*2 = 972.
        if (height > screenWidth) {
            height = screenWidth - left.toInt() * 2
        }
        // A non-positive result leaves the width at MATCH_PARENT.
        if (height > 0) {
            params.width = height
        }
        layout.layoutParams = params

        // Centres the container horizontally: 972 on a 1080 screen shifts it by 54.
        layout.translationX = ((screenWidth - height) / 2).toFloat()
        layout.translationY = (top + margin).toFloat()

        val dr = CornerDrawable(null, Color.WHITE)
        if (dr.radius != 8F) {
            dr.radius = 8F
            dr.invalidateSelf()
        }
        layout.background = dr

        // Clearing first keeps a single container inside the WebView when this runs again.
        webView.removeAllViews()
        webView.addView(layout)
        // 发起请求
        adRequest.activity?.run {
            // The request runs only with a live activity, which is passed to showBanner, but the
            // layout is added either way. If no entity is found for the URL, the ad type is empty.
            val requestUrl = adRequest.currentUrl
            adRequest.container = layout
            val adParam = AdLoader.Companion.getInstance().findEntity(requestUrl)
            val adType = adParam?.type ?: ""
            AdManager.getInstance().showBanner(requestUrl, layout, this, AdResultListener<AdResult<AdConfig>>(adType, requestUrl, adRequest, layout))
        }
    }
}
