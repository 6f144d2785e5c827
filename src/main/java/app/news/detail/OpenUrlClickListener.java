package app.news.detail;

import android.view.View;
import android.webkit.WebView;

import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import runtime.text.StringDecoder;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public OpenUrlClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 121));
        BrowserModel browserModel = (BrowserModel) webPageActivity.getViewModel();
        WebView webView = ((NewsDetailViews) webPageActivity.getBinding()).webView;
        o0O00.OOOO00(webView, StringDecoder.decode(new byte[]{}, 70));
        String str = ((BrowserModel) webPageActivity.getViewModel()).currentUrl;
        if (str == null) {
            str = webPageActivity.url;
        }
        browserModel.openUrl(webView, str);
    }
}
