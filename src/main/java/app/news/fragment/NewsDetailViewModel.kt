/*
 * Holds the state the detail fragment needs for the news widget. That state is a config repository
 * made on first use, the channel ID the fragment fills in, and one event listener. buildParams
 * puts that listener into fresh widget parameters, so every widget built from them reports to the
 * same object. Each listener callback keeps the library's default handling and then logs a fixed
 * pair of strings.
 */
package app.news.fragment

import app.tabs.host.DefaultTabName
import com.app.api.base.ApiViewModel
import news.config.NewsConfigRepository
import app.util.text.codec.impl.TextDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import support.strings.StringDecoder

class NewsDetailViewModel : ApiViewModel() {
    /**
     * Created on first access to value and reused afterwards for this view model's lifetime.
     */
    internal val paramsLazy: Lazy<NewsConfigRepository> = lazy { NewsConfigRepository() }
    @JvmField
    var channelId: String? = null
    val newsListener: NewsEventListener = NewsEventListener()

    /**
     * Callbacks pass no event data on; each one only runs super and then DefaultTabName.i.
     */
    class NewsEventListener : IDPNewsListener() {
        override fun onDPNewsItemClick(data: Map<String, Any?>?) {
            super.onDPNewsItemClick(data)
            DefaultTabName.i(
                TextDecoder.decode(byteArrayOf(), 205),
                TextDecoder.decode(byteArrayOf(), 206)
            )
        }

        override fun onDPVideoPlay(data: Map<String, Any?>?) {
            super.onDPVideoPlay(data)
            DefaultTabName.i(
                StringDecoder.decode(byteArrayOf(), 233),
                StringDecoder.decode(byteArrayOf(), 65)
            )
        }

        override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
            super.onDPNewsDetailEnter(map)
            DefaultTabName.i(
                TextDecoder.decode(byteArrayOf(), 135),
                TextDecoder.decode(byteArrayOf(), 233)
            )
        }

        override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
            super.onDPNewsDetailExit(map)
            DefaultTabName.i(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 142)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultTabName.i(
                StringDecoder.decode(byteArrayOf(), 5),
                StringDecoder.decode(byteArrayOf(), 154)
            )
        }
    }

    fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        // Ties widget events to the single newsListener held above.
        params.listener(newsListener)
        return params
    }

    companion object {
        // Decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }
}
