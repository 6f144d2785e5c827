package app.navigation

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 基础 Web 客户端
 */
abstract class BaseWebViewClient(var listener: WebHandler?) : WebViewClient() {
    /**
     * 是否错误标记
     */
    var errorFlag = 0

    /**
     * 加载网页结束
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            onPageLoaded(view, url, errorFlag != 0)
            listener?.onPageFinished(view, url)
        }
    }

    /**
     * URL 加载
     * @param view 视图
     * @param url 地址
     * @return 是否拦截
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        return if (view == null || url == null) {
            // 视图或 URL 为空时拦截
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * URL 加载
     * @param view 视图
     * @param request 请求
     * @return 是否拦截
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Web 错误
     * @param view 视图
     * @param request 请求
     * @param error 错误
     */
    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode,
                error.description.toString(),
                    request.url.toString())
            errorFlag = 1
        }
    }

    /**
     * Web 错误
     * @param view 视图
     * @param errorCode 错误码
     * @param description 描述
     * @param failingUrl URL
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    open fun onPageLoaded(v: WebView, url: String, errFlag: Boolean) { }
}
