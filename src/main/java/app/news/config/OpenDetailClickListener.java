/*
 * Opens a web page for a news item on click and then reports the start to the item's lifecycle
 * callback. The item's summary and id go to WebPageActivity.Launcher together with the constant 1
 * and a PrivacyToggleConsumer bound to the same host.
 */
package app.news.config;

import android.content.Context;
import android.view.View;

import app.session.model.LifecycleCallbacks;
import app.session.model.Session;
import app.util.text.codec.strings.TextDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDetailClickListener implements View.OnClickListener {
    public final News360Impl.ViewBundleConsumer host;

    public OpenDetailClickListener(News360Impl.ViewBundleConsumer host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        News360Impl.ViewBundleConsumer host = this.host;
        Intrinsics.checkNotNullParameter(host, TextDecoder.decode(new byte[]{}, 238));
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Context context = host.context;
        Session paged = host.item;
        String str = paged.getSummary();
        // A null summary or id is replaced by an empty string, so the launcher always receives
        // non-null text.
        if (str == null) str = "";
        String str2 = paged.getId();
        launcher.startActivity(context, str, str2 != null ? str2 : "", 1, new PrivacyToggleConsumer(host));
        // The callback comes from the host's lazy value and may be null, in which case only the
        // page opens; onStart runs after the launch request.
        LifecycleCallbacks value = (LifecycleCallbacks) host.dataLazy.getValue();
        if (value != null) {
            value.onStart(host.context, host.item);
        }
    }
}
