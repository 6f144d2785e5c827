package app.news.detail

import android.webkit.WebView
import com.app.api.base.ApiViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 网页详情页的状态：由 BrowserWebClient 与 ChromeClient 按页面事件更新
 */
class BrowserModel : ApiViewModel() {
    /** 页面是否正在加载 */
    val loading = MutableLiveData<Boolean>()

    /** 页面是否加载成功（失败时显示错误视图） */
    val loaded = MutableLiveData<Boolean>()

    /** 加载进度 0..100 */
    val progress = MutableLiveData<Int>()

    /** 页面标题 */
    val title = MutableLiveData<String>()

    /** 当前地址 */
    @JvmField
    var currentUrl: String? = null

    /** 加载地址 */
    fun openUrl(webView: WebView, url: String) {
        currentUrl = url
        webView.loadUrl(url)
    }

    companion object {
        @JvmField
        val flag = 0
    }
}
