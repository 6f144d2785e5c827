/*
 * Click handler that asks the hot input activity to submit its input and closes the activity only
 * when that submit reports success, so a failed submit leaves the screen open.
 */
package app.hot.listeners;

import android.view.View;

import app.strings.StringCipher;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        int marker = HotInputActivity.MARKER;
        // Throws if the stored activity reference is null, before any submit is tried.
        Intrinsics.checkNotNullParameter(activity,
                StringCipher.decode(new byte[]{}, 53));
        if (activity.trySubmit()) {
            activity.finish();
        }
    }

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
