/*
 * Copies each observed String onto the title text view of the WebPageActivity, and leaves the
 * current title untouched when the emitted value is null.
 */
package app.news.detail;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {

    public final WebPageActivity host;

    public TitleObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        String str = (String) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 130));
        // Null is skipped rather than shown as empty text, so a null emission keeps the previous
        // title on screen.
        if (str != null) {
            ((NewsDetailViews) webPageActivity.getBinding()).titleText.setText(str);
        }
    }
}
