/*
 * Holds LiveData state for a WebView page (finish status, progress and current URL) plus the
 * pending file-chooser callback, and defines two WebViewClient variants that filter navigation.
 * SchemeFilterClient blocks any URL whose scheme, lower-cased, is not http or https, and posts the
 * page-finished result using the error flag kept by BaseWebViewClient. UrlFilterClient passes each
 * URL to a UrlOpener and reads a flag that the opener's callback sets; the flag is reset before
 * each check.
 */
package app.navigation

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.core.impl.UrlOpener
import app.repo.result.LoadResult
import com.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.core.lib.mvvm.base.model.vm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder
import java.util.Locale

/**
 * WebView 页面状态管理者
 */
class WebPageViewModel : BaseViewModel() {
    /**
     * 当前加载状态
     */
    val pageFinished = MutableLiveData<LoadResult<Boolean>>(LoadResult.Success(true))
    /**
     * 当前进度
     */
    val progress = MutableLiveData<LoadResult<Int>>(LoadResult.Failure(ByteStringDecoder.decode(
        byteArrayOf(),
        20
    )))
    /**
     * 当前地址
     */
    val currentUrl = MutableLiveData<LoadResult<String>>(LoadResult.Failure(ByteStringDecoder.decode(
        byteArrayOf(),
        32
    )))
    /**
     * 可信协议
     */
    val allowedSchemes = listOf("http", "https")
    /**
     * 回调接口
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * 文件选择的请求码
     */
    val fileChooserRequestCode = 0x9001

    /**
     * URL 协议拦截
     */
    inner class SchemeFilterClient(client: WebHandler) : BaseWebViewClient(
        client
    ) {
        /**
         * 判断 scheme 是否可行
         * @param view 视图
         * @param url 地址
         * @return 是否拦截
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null view or null URL is blocked.
            return if (view == null || url == null) {
                true
            } else {
                val uri = Uri.parse(url)
                uri.scheme?.let {
                    !allowedSchemes.contains(it.lowercase(Locale.getDefault()))
                } ?: false
            }
        }

        /**
         * 当页面加载完毕
         * @param view 视图
         * @param url 地址
         * @param errorFlag 是否出错
         */
        override fun onPageLoaded(view: WebView, url: String, errorFlag: Boolean) {
            // errorFlag is true after a main-frame error was recorded by BaseWebViewClient for
            // this load.
            if (!errorFlag) {
                pageFinished.postValue(LoadResult.Success(true))
            } else {
                pageFinished.postValue(LoadResult.Failure(StringDecoder.decode(
                    byteArrayOf(),
                    116
                ), true))
            }
        }
    }

    /**
     * URL 过滤判断
     */
    inner class UrlFilterClient(client: WebHandler) : BaseWebViewClient(
        client
    ) {
        /**
         * 记录 URL 检查结果的回调
         */
        inner class UrlCheckCallback : Consumer<Uri> {
            // 默认是不可以访问的
            var allowed = false
            // 接收信息
            override fun accept(item: Uri) {
                val uri = item as Uri
                allowed = urlChecker.isWebUri(uri)
            }
        }
        /**
         * urlCallback must be declared before urlChecker because the checker is built with it;
         * accept() reads urlChecker, so it must not be called before that field is set.
         */
        val urlCallback = UrlCheckCallback()
        // 检查结果通过回调获取
        val urlChecker = UrlOpener(urlCallback)

        /**
         * 判断 URL 是否可行
         * @param view 视图
         * @param url 地址
         * @return 是否拦截
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (view == null || url == null) {
                true
            } else {
                // 先禁用
                urlCallback.allowed = false
                // A result of 0 blocks the URL outright. Any other value defers to the flag, which
                // stays false if the checker never calls accept, so the URL is then blocked.
                val idx = urlChecker.openUrl(url)
                if (idx == 0) {
                    // 返回 0 则拦截
                    true
                } else {
                    // 否则取决于回调结果
                    if (urlCallback.allowed) {
                        // An allowed URL falls through to BaseWebViewClient, which clears
                        // errorFlag and lets WebView load it.
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        true
                    }
                }
            }
        }
    }
}
