/*
 * Reports WebView loading progress to a WebPageViewModel and, once loading reaches 100, runs the
 * script held in url on the page; it also opens the system file chooser for file inputs. Progress
 * below 100 is posted to owner.progress as Loading, and 100 is posted as Success(100). The chooser
 * stores the page's callback in owner.filePathCallback before starting the activity under
 * owner.fileChooserRequestCode, so whatever handles that activity result can reach the callback
 * through the view model.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.result.LoadResult
import app.common.util.ad.read as toActivity
import com.util.strings.builder.FlagDecoder
import com.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 * 处理加载进度与文件选择的 WebChromeClient
 */
class FileChooserChromeClient(webModel: WebPageViewModel, url: String?, webView: WebView) : WebChromeClient() {
    /**
     * 页面状态
     */
    val owner: WebPageViewModel = webModel

    /**
     * 加载完成后执行的脚本
     */
    val url: String? = url

    /**
     * 当前视图
     */
    val webView: WebView = webView

    /**
     * 进度百分比展示
     * @param view 视图
     * @param newProgress 进度
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The script runs on every report of 100, so if WebView reports 100 twice, the script runs
        // twice.
        if (newProgress == 100) {
            // 完成加载
            owner.progress.postValue(LoadResult.Success(100))
            // 加载脚本
            url?.takeIf {
                // A null or empty url skips the script, and only the progress is posted.
                it.isNotEmpty()
            }?.let {
                // A string that already starts with the decoded prefix runs unchanged; any other
                // string gets that prefix put in front of it through FlagDecoder.
                val script = if (it.startsWith(StringDecoder.decode(
                        byteArrayOf(),
                        17
                    ))) {
                    // 已带前缀则直接执行
                    it
                } else {
                    // 否则补上前缀
                    FlagDecoder.concatDecoded(
                        byteArrayOf(),
                        109,
                        StringBuilder(),
                        it
                    )
                }
                // The script's result goes to a StringValueCallback that is bound to owner.
                webView.evaluateJavascript(script, StringValueCallback<String>(owner))
            }
        } else {
            // 设置当前进度
            owner.progress.postValue(LoadResult.Loading(newProgress))
        }
        // Super is called last, after the view model has been updated.
        super.onProgressChanged(view, newProgress)
    }

    /**
     * 打开系统文件选择器
     * @param webView 视图
     * @param filePathCallback 回调
     * @param fileChooserParams 参数
     * @return 是否已处理
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // The callback is stored before the chooser starts, so it outlives this call and can be
        // used when the result comes back.
        owner.filePathCallback = filePathCallback

        val context = webView!!.context!!
        val activity = context.toActivity()!!
        val intent = Intent(StringDecoder.decode(
            byteArrayOf(),
            236
        ))
        intent.addCategory(ByteStringDecoder.decode(
            byteArrayOf(),
            176
        ))
        intent.type = StringDecoder.decode(
            byteArrayOf(),
            5
        )
        // Any exception from starting the chooser only shows a short toast, and filePathCallback
        // stays set.
        try {
            activity.startActivityForResult(
                Intent.createChooser(
                    intent, ByteStringDecoder.decode(
                        byteArrayOf(),
                        128
                    )),
                owner.fileChooserRequestCode)
        } catch (e: Exception) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    246
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Returns true even when the launch failed, which tells WebView that the request was taken
        // over.
        return true
    }
}
