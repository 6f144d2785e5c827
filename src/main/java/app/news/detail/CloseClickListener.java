/*
 * Closes the WebPageActivity it was built with when the attached view is clicked, by calling
 * finish() on it directly.
 */
package app.news.detail;

import android.app.Activity;
import android.view.View;

import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public CloseClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 172));
        // finish() ends the activity outright, even if the web view could still go back;
        // RetryClickListener is the path that goes back first.
        webPageActivity.finish();
    }
}
