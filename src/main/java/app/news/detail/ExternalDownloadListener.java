/*
 * Passes any download the web view starts to another app. The download URL is wrapped in an Intent
 * and started from the application context, and any failure is only printed.
 */
package app.news.detail;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache.AppContext;

import codec.text.ByteStringDecoder;

import runtime.text.StringDecoder;

public final class ExternalDownloadListener implements DownloadListener {

    /**
     * The listener keeps no state, so this one shared object can serve any web view.
     */
    public static final ExternalDownloadListener instance = new ExternalDownloadListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // Only the URL argument is used; the user agent, content disposition, MIME type and length
        // are ignored.
        int i = BrowserModel.flag;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 53), Uri.parse(str));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is
            // called from a context that is not an Activity.
            intent.addFlags(268435456);
            intent.addCategory(ByteStringDecoder.decode(new byte[]{}, 81));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
