/*
 * Shows or hides the error view inside the WebPageActivity's error container, driven by an
 * observed Boolean. On each change, the observer reaches the view through the host activity's
 * binding.
 */
package app.news.detail;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.value.StringFormatter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import runtime.text.StringDecoder;

public final class LoadingVisibilityObserver implements Observer {

    public final WebPageActivity host;

    public LoadingVisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Boolean isEnable = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 102));
        // A true result from decodeBoolean for the emitted value hides the error view (GONE, 8),
        // and false shows it (VISIBLE, 0). This is the inverse of how BannerVisibilityObserver
        // maps its value onto the progress bar.
        if (StringFormatter.decodeBoolean(new byte[]{-75, -63}, 220, isEnable)) {
            ((NewsDetailViews) webPageActivity.getBinding()).errorContainer.errorView.setVisibility(8);
        } else {
            ((NewsDetailViews) webPageActivity.getBinding()).errorContainer.errorView.setVisibility(0);
        }
    }
}
