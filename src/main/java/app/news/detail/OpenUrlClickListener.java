/*
 * Reloads content when clicked. It asks the activity's BrowserModel to open a URL in the
 * activity's web view, preferring the model's currentUrl and falling back to the URL the activity
 * holds in its url field.
 */
package app.news.detail;

import android.view.View;
import android.webkit.WebView;

import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

import runtime.text.StringDecoder;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public OpenUrlClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 121));
        // The view model and the web view both come from the same host activity, so the model
        // loads into that activity's own view.
        BrowserModel browserModel = (BrowserModel) webPageActivity.getViewModel();
        WebView webView = ((NewsDetailViews) webPageActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 70));
        String str = ((BrowserModel) webPageActivity.getViewModel()).currentUrl;
        // When the model holds no currentUrl, the activity's url field is used instead, so a click
        // still has a target. If both are null, null is passed on to openUrl.
        if (str == null) {
            str = webPageActivity.url;
        }
        browserModel.openUrl(webView, str);
    }
}
