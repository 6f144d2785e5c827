// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.core.widget.dislike;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/** Asks the user to confirm a dislike; only a confirmed one is told to the callback. */
public final class DislikeManager {
    private static final DislikeManager INSTANCE = new DislikeManager();

    public static DislikeManager getInstance() {
        return INSTANCE;
    }

    public void showDislike(Activity activity, View anchor, DislikeDialog.DislikeCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onDislike())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
