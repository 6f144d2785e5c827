/*
 * Applies the app-wide text size setting to the WebPageActivity's web view whenever the observed
 * value changes. The emitted Result2 is cast but never read, so it acts only as a trigger. On each
 * change, the observer reads the current level from TextSizeSettings and turns it into a
 * WebSettings text zoom percentage.
 */
package app.news.detail;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;
import app.ad.functional.Result2;

import codec.text.ByteStringDecoder;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import runtime.settings.TextSizeSettings;
import runtime.text.StringDecoder;

public final class TextZoomObserver implements Observer {

    public final WebPageActivity host;

    public TextZoomObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Result2 result2 = (Result2) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 15));
        TextSizeSettings instance = TextSizeSettings.instance;
        // The level is read fresh on every change, so the zoom follows the latest setting rather
        // than a value captured at construction.
        int textSizeLevel = TextSizeSettings.current().getLevel();
        BrowserModel browserModel = (BrowserModel) webPageActivity.getViewModel();
        WebView webView = ((NewsDetailViews) webPageActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 255));
        // The model is only checked for null here and is not used otherwise; the zoom goes
        // straight onto the web view's own settings.
        Objects.requireNonNull(browserModel);
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, 209));
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(new byte[]{}, 40));
        // The level sets the zoom percentage: 1 gives 120 and 2 gives 140, while any other value,
        // such as 0 or an unknown level, stays at 100, the normal size. For example, level 2 sets
        // textZoom to 140, so text is drawn at 1.4 times its default size.
        int i = 100;
        if (textSizeLevel == 1) {
            i = 120;
        } else if (textSizeLevel == 2) {
            i = 140;
        }
        settings.setTextZoom(i);
    }
}
