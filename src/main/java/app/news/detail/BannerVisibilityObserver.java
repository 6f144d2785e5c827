/*
 * Shows or hides the page progress bar of a WebPageActivity whenever an observed Boolean changes.
 * The observer keeps the activity it was built with and reaches the bar through that activity's
 * view binding on each change.
 */
package app.news.detail;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;
import codec.value.StringFormatter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BannerVisibilityObserver implements Observer {

    public final WebPageActivity host;

    public BannerVisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Boolean isEnable = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 29));
        // When decodeBoolean returns true for the emitted value, the bar is set VISIBLE (0);
        // otherwise it is set GONE (8), so it takes no space in the layout.
        if (StringFormatter.decodeBoolean(new byte[]{60, 72}, 85, isEnable)) {
            ((NewsDetailViews) webPageActivity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((NewsDetailViews) webPageActivity.getBinding()).progressBar.setVisibility(8);
        }
    }
}
