/*
 * Receives a Boolean from the web page launch, logs it, and notifies the host item's lifecycle
 * callback through onDetach. The value of the flag does not change which call is made.
 */
package app.news.config;

import app.ad.functional.ConsumerAction;
import app.logging.AdLog;
import app.ads.core.common.session.LogScope;
import app.session.model.LifecycleCallbacks;
import app.util.text.codec.strings.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyToggleConsumer implements ConsumerAction {
    public final News360Impl.ViewBundleConsumer host;

    public PrivacyToggleConsumer(News360Impl.ViewBundleConsumer host) {
        this.host = host;
    }

    @Override
    public final void accept(Object paged) {
        News360Impl.ViewBundleConsumer host = this.host;
        // This is an unchecked cast, so a non-Boolean argument throws ClassCastException; a null
        // passes and is logged as null.
        Boolean enabled = (Boolean) paged;
        Intrinsics.checkNotNullParameter(host, TextDecoder.decode(new byte[]{}, 33));
        AdLog.LogUtils.log(LogScope.GENERAL, TextDecoder.decode(new byte[]{}, 187), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 136), enabled));
        // It reads the same host's lazy value that OpenDetailClickListener uses for onStart, and a
        // null result skips the notification.
        LifecycleCallbacks value = (LifecycleCallbacks) host.dataLazy.getValue();
        if (value != null) {
            value.onDetach(host.context, host.item);
        }
    }
}
