/*
 * Reacts to an ad result for a live AdActivity: it logs the result, hands it to the presenter held
 * in the activity's static soft reference, then uses the status ordinal to hide the banner or
 * close the screen.
 */
package app.ad.action;

import app.ad.render.AdResult;
import app.ad.slot.AdConfig;
import app.logging.LogUtils;
import app.cache.LogTagHolder;
import app.sdk.core.databinding.AdBinding;
import app.ad.functional.ConsumerAction;
import app.util.text.codec.internal.StringCodec;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import lib.text.StringDecoder;

public final class AdShowAction implements ConsumerAction<AdResult<AdConfig>> {

    public final AdActivity activity;

    public final AdActivity.AdInfo adInfo;

    public AdShowAction(AdActivity activityRef, AdActivity.AdInfo adInfo) {
        this.activity = activityRef;
        this.adInfo = adInfo;
    }

    @Override
    public final void accept(AdResult<AdConfig> adRenderEvent) {
        AdActivity activity = this.activity;
        AdActivity.AdInfo adInfo = this.adInfo;
        AdActivity.Launcher launcher = AdActivity.launcher;
        LogUtils.log(LogTagHolder.INSTANCE, StringCodec.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 122) + adRenderEvent);
        // Past the log line, nothing happens once the activity is finishing or destroyed, so no
        // view of a dead screen is touched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The presenter is reached through a SoftReference, so it may be unset or already
            // cleared by the garbage collector; either case just skips forwarding.
            SoftReference<ConsumerAction<AdResult<AdConfig>>> presenterRef = AdActivity.presenterRef;
            if (presenterRef != null) {
                ConsumerAction<AdResult<AdConfig>> presenter = presenterRef.get();
                if (presenter != null) {
                    presenter.accept(adRenderEvent);
                }
            }
            // Ordinal 3 hides the banner; ordinals 6 and 7 close the screen
            int ordinal = adRenderEvent.getStatus().ordinal();
            // Any ordinal other than 3, 6 or 7, such as 0, leaves the screen and AdInfo unchanged.
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    // With the static reference cleared, later results find no presenter and are
                    // not forwarded to this screen's one.
                    AdActivity.presenterRef = null;
                    activity.finish();
                }
            } else {
                ((AdBinding) activity.getBinding()).bannerContainer.setVisibility(8);
                adInfo.useFallback = true;
            }
        }
    }
}
