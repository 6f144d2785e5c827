/*
 * Wires a WebView to the embed ad adapter. attach() creates the displayer and adapter, shows ads
 * in any boxes that still exist, and builds a JS injector that holds the placement script.
 * onPageFinished() runs that script only when the handler is enabled, so attach() must run first
 * or the null injector makes it do nothing.
 */
package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner
import app.webjs.bridge.inject.EmbedJsInjector
import app.webjs.bridge.inject.call.arg.JsArg
import app.webjs.bridge.inject.call.arg.StringArg
import app.log.VLog
import app.navigation.WebHandler

class EmbedPageHandler(val enabled: Boolean = false): WebHandler {

    /**
     * Set only by attach(). Until then it stays null.
     */
    var injector: EmbedJsInjector? = null


    override fun attach(context: Context, owner: LifecycleOwner, webView: WebView) {

        val displayer = EmbedAdDisplayer()
        val adapter = EmbedAdDisplayAdapter()
        adapter.displayer = displayer
        // The boxes are held behind get(), so a box that has already been released is skipped.
        adapter.innerBox?.get()?.let { box ->
            adapter.showInBox(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        adapter.bottomBox?.get()?.let { box ->
            adapter.showInBox(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }

        val injector = EmbedJsInjector(webView, adapter)
        // The script reuses an element with id adph-ads if one exists. Otherwise it inserts a div
        // of the given pixel height before the first article, or stops if the page has no article.
        // It then reports the element's page offset, summed through its offsetParent chain, as
        // JSON to displayNativeAd.
        injector.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        this.injector = injector
        // The adapter and this handler share the same injector instance.
        adapter.jsInjector = injector
    }


    override fun onPageFinished(webView: WebView, url: String) {
        if (enabled) {
            injector?.apply {
                VLog.scoped("embed").debug("on embed page finished. wall call js")
                VLog.scoped("embed").debug("call js on: $url")

                // The injector's height is passed as a string and becomes the script's
                // containerHeight.
                jsCaller.call(this.jsCode, arrayOf<JsArg>(StringArg(height.toString())))
            }
        }
    }
}
