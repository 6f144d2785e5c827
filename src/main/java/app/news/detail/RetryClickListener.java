/*
 * On click, sends the WebPageActivity back one step or closes it, leaving that choice to the
 * activity's goBackOrFinish.
 */
package app.news.detail;

import android.view.View;

import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public RetryClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 66));
        // Unlike CloseClickListener, which always calls finish(), this lets the activity decide
        // between going back and finishing.
        webPageActivity.goBackOrFinish();
    }
}
