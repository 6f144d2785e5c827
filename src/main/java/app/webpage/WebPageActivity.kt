/*
 * Shows one web page in a WebView, with a title bar, a banner ad below it and retry and close
 * controls. A caller uses Launcher.startActivity, which puts the title, url and type into the
 * intent and keeps an optional result callback in a static field. initParam reads those extras
 * back, configures the WebView, hands page loading to BrowserModel and requests the banner.
 * initData connects the model's LiveData to observers that update the screen. Back presses walk
 * the WebView history before finishing, and onDestroy tears the WebView down and then reports true
 * to the stored callback.
 */
package app.webpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import cn.dwkandroidrwd.hypctsoptic.R
import com.app.api.base.ApiViewModel
import app.base.BaseActivity as BindingActivity
import app.ad.functional.ConsumerAction
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import app.module.news.impl.browser.ad.BannerCallback
import app.module.news.impl.browser.detail.BannerErrorListener
import app.news.detail.BannerVisibilityObserver
import app.news.detail.BrowserModel
import app.news.detail.BrowserWebClient
import app.news.detail.ChromeClient
import app.news.detail.CloseClickListener
import app.news.detail.ExternalDownloadListener
import app.news.detail.LoadingVisibilityObserver
import app.news.detail.OpenUrlClickListener
import app.news.detail.ProgressObserver
import app.news.detail.RetryClickListener
import app.news.detail.TextZoomObserver
import app.news.detail.TitleObserver
import app.ui.databinding.NewsDetailViews
import app.news.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.util.codec.bytes.text.ByteStringDecoder
import support.strings.StringDecoder

class WebPageActivity : BindingActivity() {

    /**
     * Filled from the intent in initParam and defaulting to 0 when the extra is absent; the value
     * 2 additionally resets the hot widget label.
     */
    @JvmField
    var type: Int = 0
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""

    override fun getLayoutId(): Int = R.layout.p_2

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this)[BrowserModel::class.java]

    /**
     * State here is process-wide, so it outlives any single activity instance.
     */
    companion object Launcher {
        /**
         * Holds the callback of the most recent launch only, so a second startActivity before the
         * first page closes replaces the earlier callback, which then never fires. onDestroy
         * invokes it and clears it.
         */
        @JvmField
        var resultCallback: ConsumerAction<Boolean>? = null

        init {
            ByteStringDecoder.decode(byteArrayOf(), 121)
            ByteStringDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 220)
            ByteStringDecoder.decode(byteArrayOf(), 84)
        }

        fun startActivity(
            context: Context, title: String, url: String, type: Int,
            onResult: ConsumerAction<Boolean>?
        ) {
            val intent = Intent(context, WebPageActivity::class.java)
            // A non-Activity context such as an application or service has no task to start into,
            // so the new-task flag is required or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 132), title)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 104), url)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 89), type)
            // Stored before the activity starts so it is already in place by the time onDestroy
            // can run.
            resultCallback = onResult
            context.startActivity(intent)
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // Uses the same decoded keys as startActivity; a missing extra or a null intent falls back
        // to an empty string or 0, as in the next two lines.
        title = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 132)) ?: ""
        url = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 104)) ?: ""
        type = intent?.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 89), 0) ?: 0
        DefaultTabName.i(
            ByteStringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 198) + title + ByteStringDecoder.decode(byteArrayOf(), 252) + url + ByteStringDecoder.decode(byteArrayOf(), 32) + type
        )

        // An empty url, whether missing or passed as "", logs an error and closes the screen
        // before any WebView or ad setup happens.
        if (url.isEmpty()) {
            DefaultTabName.e(
                ByteStringDecoder.decode(byteArrayOf(), 76),
                ByteStringDecoder.decode(byteArrayOf(), 81)
            )
            finish()
            return
        }
        (getBinding() as NewsDetailViews).titleView.text = title

        // Clears the hot widget's label and refreshes the widget before the page loads.
        if (type == 2) {
            HotWidgetProvider.setLabel("")
            HotWidgetUpdater.update()
        }
        // setup webview
        val webView = (getBinding() as NewsDetailViews).webView
        // JavaScript, DOM storage and pop-up windows are enabled so script-driven pages work; wide
        // viewport with overview mode scales the page to the screen width.
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = ByteStringDecoder.decode(byteArrayOf(), 72)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // HTTP sub-resources are not loaded on an HTTPS page.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Both clients share the activity's BrowserModel, so page and progress events reach the
        // LiveData observed in initData.
        val clientModel = getViewModel() as BrowserModel
        val clientWebView = (getBinding() as NewsDetailViews).webView
        clientWebView.webViewClient = BrowserWebClient(clientModel)
        clientWebView.webChromeClient = ChromeClient(clientModel)
        clientWebView.setDownloadListener(ExternalDownloadListener.instance)

        // load url
        (getViewModel() as BrowserModel).openUrl((getBinding() as NewsDetailViews).webView, url)

        // banner ad below the page
        val adContainer = (getBinding() as NewsDetailViews).adContainer
        val adSlot = ByteStringDecoder.decode(byteArrayOf(), 101)
        // The banner is rendered into adContainer through a host wrapper; load failures go to
        // BannerErrorListener rather than affecting the page.
        AdLoader.getInstance().loadBanner(
            adSlot, ViewGroupHostFactory.create(adContainer), this,
            BannerCallback(), 360, 0,
            BannerErrorListener
        )
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop automatically when it
     * is destroyed. Text zoom comes from the shared PageStore, while title, loading, progress and
     * loaded state come from the model.
     */
    override fun initData() {
        PageStore.instance.textZoom.observe(this, TextZoomObserver(this))
        (getViewModel() as BrowserModel).title.observe(this, TitleObserver(this))
        (getViewModel() as BrowserModel).loading.observe(this, BannerVisibilityObserver(this))
        (getViewModel() as BrowserModel).progress.observe(this, ProgressObserver(this))
        (getViewModel() as BrowserModel).loaded.observe(this, LoadingVisibilityObserver(this))
    }
    override fun initListener() {
        // Transparent status bar, content laid out behind it
        val win = window
        win.statusBarColor = Color.TRANSPARENT
        // Lets the content draw under the transparent status bar while keeping the layout size
        // stable.
        win.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // On Android P and later the window may also extend into the display cutout area along the
        // short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = win.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            win.attributes = lp
        }

        // Dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later this assignment replaces the flags set above, leaving fullscreen
            // layout plus dark status bar icons.
            window?.let {
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        (getBinding() as NewsDetailViews).bannerLayout.bannerContainer.visibility = View.GONE
        (getBinding() as NewsDetailViews).retryView.setOnClickListener(RetryClickListener(this))
        (getBinding() as NewsDetailViews).closeView.setOnClickListener(CloseClickListener(this))
        (getBinding() as NewsDetailViews).bannerLayout.bannerContainer.setOnClickListener(OpenUrlClickListener(this))
    }
    // Handle back
    fun goBackOrFinish() {
        // Pages opened inside the WebView are stepped back one at a time; the activity finishes
        // only when there is no history left.
        if ((getBinding() as NewsDetailViews).webView.canGoBack()) {
            (getBinding() as NewsDetailViews).webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Pausing the WebView along with the activity suspends its timers and media while the screen
     * is hidden; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        (getBinding() as NewsDetailViews).webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        (getBinding() as NewsDetailViews).webView.onResume()
    }

    /**
     * Routes the system back press through the WebView history instead of always closing.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy() so the view tree no longer holds
        // it.
        val parent = (getBinding() as NewsDetailViews).webView.parent
        if (parent is ViewGroup) {
            parent.removeView((getBinding() as NewsDetailViews).webView)
        }
        (getBinding() as NewsDetailViews).webView.destroy()
        super.onDestroy()
        // The callback receives true whenever the activity is destroyed, whatever the page did,
        // and clearing it keeps the static field from retaining the caller.
        resultCallback?.accept(true)
        resultCallback = null
    }
}
