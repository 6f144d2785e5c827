/*
 * Logs each ad result it receives, appending the result's string form to a decoded message under
 * AdLog.TAG, and does nothing else; having no fields, it is shared through INSTANCE.
 */
package app.ad.action;

import app.ad.render.AdResult;
import app.ad.slot.AdConfig;
import app.logging.AdLog;
import app.logging.LogUtils;
import app.ad.functional.ConsumerAction;
import app.util.text.codec.internal.StringCodec;

import lib.text.StringDecoder;

public final class AdDisplayAction implements ConsumerAction<AdResult<AdConfig>> {
    public static final AdDisplayAction INSTANCE = new AdDisplayAction();

    @Override
    public final void accept(AdResult<AdConfig> the_ad_event) {
        LogUtils.log(AdLog.TAG, StringCodec.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 188) + the_ad_event);
    }
}
