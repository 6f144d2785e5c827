/*
 * Receives WebView download events and hands each one with a non-empty URL and a positive content
 * length to a downloader service that is looked up through ARouter. Every other case is only
 * logged. The downloader is resolved once, on the first read of downloaderLazy, and reused after
 * that. If the route does not yield an IDownloader, the value stays null and each later download
 * only logs a warning.
 */
package app.navigation

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.pipe.web.IDownloader
import com.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 * 下载代理
 */
class DownloadHandler : DownloadListener {
    /**
     * 懒加载下载器
     */
    val downloaderLazy = lazy {
        val service = ARouter.getInstance()
            .build(ByteStringDecoder.decode(
                byteArrayOf(),
                144
            ))
            .navigation()
        // The safe cast gives null instead of throwing when the routed object is not an
        // IDownloader.
        service as? IDownloader?
    }

    /**
     * 下载事件回调
     * @param url 地址
     * @param userAgent 用户代理
     * @param contentDisposition 描述
     * @param mimetype 类型
     * @param contentLength 长度
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // The checks run in order: empty URL, then a non-positive length (0 or -1 both stop here),
        // and only then is the downloader resolved.
        if (url.isNullOrEmpty()) {
            // 判断 URL 是否为空
            AppComponentHolder.logger.warn(ByteStringDecoder.decode(
                byteArrayOf(),
                230
            ))
        } else if (contentLength <= 0) {
            // 判断长度是否有效
            AppComponentHolder.logger.warn(ByteStringDecoder.decode(
                byteArrayOf(),
                204
            ))
        } else if (downloaderLazy.value != null) {
            AppComponentHolder.logger.info(ByteStringDecoder.decode(
                byteArrayOf(),
                22
            ) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            AppComponentHolder.logger.warn(StringDecoder.decode(
                byteArrayOf(),
                59
            ))
        }
    }
}
