/*
 * Keyboard action handler for the hot input activity: on the search action it submits the input
 * and closes the activity if the submit succeeds, just as the back click handler does.
 */
package app.hot.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HotInputActivity activity = this.activity;
        int marker = HotInputActivity.MARKER;
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, 251));
        boolean z;
        // 3 is the IME "search" action
        if (i == 3) {
            if (activity.trySubmit()) {
                activity.finish();
            }
            // Returning true marks the search action as handled even when the submit fails; any
            // other action id returns false, so the text view's default handling still runs.
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public EditorActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
