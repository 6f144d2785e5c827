/*
 * Copies each Integer emitted by the observed value onto the WebPageActivity's progress bar, the
 * same bar that BannerVisibilityObserver shows and hides.
 */
package app.news.detail;

import android.widget.ProgressBar;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import runtime.text.StringDecoder;

public final class ProgressObserver implements Observer {

    public final WebPageActivity host;

    public ProgressObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Integer num = (Integer) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 254));
        ProgressBar progressBar = ((NewsDetailViews) webPageActivity.getBinding()).progressBar;
        // A null Integer fails this Kotlin null check before intValue() is reached.
        Intrinsics.checkNotNullExpressionValue(num, StringDecoder.decode(new byte[]{}, 78));
        // The value is passed as it is; ProgressBar clamps it to its own range, 0 to max, where
        // max is 100 by default.
        progressBar.setProgress(num.intValue());
    }
}
