/*
 * Supplies a WebHandler for each URL. One exact URL gets an EmbedPageHandler and every other URL
 * gets a handler that does nothing. It is registered under a router path so it can be looked up by
 * that path.
 */
package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import core.text.StringDecoder
import app.navigation.WebHandler
import app.security.strings.codec.ByteStringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService: WebViewInterruptServer {


    override fun findInterrupter(url: String): WebHandler {

        return when(url) {
            // The handler is created with enabled set to false, so its onPageFinished does not run
            // the script.
            StringDecoder.decode(byteArrayOf(), 136) -> EmbedPageHandler(false)
            else -> NoOpWebHandler()
        }
    }


    /**
     * Needs no setup, so the context is ignored.
     */
    override fun init(context: Context?) {
    }



    /**
     * Returned for unmatched URLs, which lets callers always receive a non-null handler.
     */
    class NoOpWebHandler: WebHandler {
        override fun attach(context: Context, owner: LifecycleOwner, webView: WebView) {
            return
        }

        override fun onPageFinished(webView: WebView, url: String) {
            return
        }


    }

    companion object {
        /**
         * Runs once, when the class is initialized.
         */
        init {
            // Decoded value is not kept
            ByteStringDecoder.decode(byteArrayOf(), 205)
        }
    }
}
