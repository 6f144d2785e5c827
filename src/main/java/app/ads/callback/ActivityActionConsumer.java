/*
 * Routes an ad result to a lifecycle callback chosen by the ordinal of the result's status:
 * ordinal 3 calls onAttach, ordinal 4 calls onStop, ordinal 7 calls onBind, and any other ordinal
 * does nothing. Each branch casts the result's value to AdConfig, and a null callback turns every
 * branch into a no-op.
 */
package app.ads.callback;

import androidx.fragment.app.FragmentActivity;

import app.ad.render.AdResult;
import app.ad.slot.AdConfig;
import app.session.model.LifecycleCallbacks;
import app.ad.functional.ConsumerAction;
import app.util.text.codec.strings.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionConsumer implements ConsumerAction {
    public final FragmentActivity activity;
    public final LifecycleCallbacks callback;

    public ActivityActionConsumer(LifecycleCallbacks callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        LifecycleCallbacks callback = this.callback;
        FragmentActivity activity = this.activity;
        // The argument is cast without a check, so anything other than an AdResult throws
        // ClassCastException.
        AdResult result = (AdResult) obj;
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 38));
        // Dispatch the result status to the matching lifecycle callback.
        int ordinal = result.getStatus().ordinal();
        if (ordinal == 3) {
            if (callback != null) {
                callback.onAttach(activity, (AdConfig) result.getValue());
            }
        } else if (ordinal != 4) {
            if (ordinal == 7 && callback != null) {
                callback.onBind(activity, (AdConfig) result.getValue());
            }
        } else if (callback != null) {
            callback.onStop(activity, (AdConfig) result.getValue());
        }
    }
}
