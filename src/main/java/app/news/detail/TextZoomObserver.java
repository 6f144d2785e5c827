package app.news.detail;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;
import app.ad.functional.Result2;

import codec.text.ByteStringDecoder;

import o0O00o00.o0O00o00.oo0O0000;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import runtime.settings.TextSizeSettings;
import runtime.text.StringDecoder;

public final class TextZoomObserver implements oo0O0000 {

    public final WebPageActivity host;

    public TextZoomObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Result2 result2 = (Result2) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 15));
        TextSizeSettings instance = TextSizeSettings.instance;
        int textSizeLevel = TextSizeSettings.current().getLevel();
        BrowserModel browserModel = (BrowserModel) webPageActivity.getViewModel();
        WebView webView = ((NewsDetailViews) webPageActivity.getBinding()).webView;
        o0O00.OOOO00(webView, StringDecoder.decode(new byte[]{}, 255));
        Objects.requireNonNull(browserModel);
        o0O00.oo0000o0(webView, StringDecoder.decode(new byte[]{}, 209));
        WebSettings settings = webView.getSettings();
        o0O00.OOOO00(settings, StringDecoder.decode(new byte[]{}, 40));
        int i = 100;
        if (textSizeLevel == 1) {
            i = 120;
        } else if (textSizeLevel == 2) {
            i = 140;
        }
        settings.setTextZoom(i);
    }
}
