/*
 * Prepares each accepted AdConfig from the AdInfo given at construction: the config gets a new
 * AdGroup, and the info's unit id and label are stored together as one extra.
 */
package app.ad.action;

import app.ad.slot.AdConfig;
import app.ad.functional.ConsumerAction;

import com.vellafen.api.biz.ad.AdActivity;

import lib.model.group.AdGroup;

public final class AdConfigConsumer implements ConsumerAction<AdConfig> {
    public final AdActivity.AdInfo adInfo;

    public AdConfigConsumer(AdActivity.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final void accept(AdConfig adConfig) {
        AdActivity.AdInfo adInfo = this.adInfo;
        AdActivity.Launcher launcher = AdActivity.launcher;
        adConfig.setGroup(new AdGroup());
        String adUnitId = adInfo.adUnitId;
        String str = adInfo.label;
        // Both values are passed on only when neither is empty
        if ((adUnitId != null && adUnitId.length() != 0) && (str != null && str.length() != 0)) {
            // Example: unit id "u1" with label "" stores nothing, while "u1" with label "Home"
            // stores the pair.
            adConfig.putExtra(adUnitId, str);
        }
    }
}
