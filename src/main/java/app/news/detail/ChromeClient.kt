package app.news.detail

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 网页详情页的 WebChromeClient：把加载进度与页面标题告诉 BrowserModel
 */
class ChromeClient(private val model: BrowserModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        model.progress.value = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        model.title.value = title
    }
}
