package ads.fragment.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ads.sdk.payload.ReportPayload

/** The page of one entry of the config's ad list ([DefaultFragmentProvider]): its address in a web view. */
class BrowserFragment : Fragment() {
    var payload: ReportPayload? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            payload?.url?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
}
