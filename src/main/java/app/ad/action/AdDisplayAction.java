package app.ad.action;

import app.sdk.core.ad.action.render.AdRenderEvent;
import app.logging.AdLog;
import app.logging.LogUtils;
import app.ad.functional.ConsumerAction;
import app.util.text.codec.internal.StringCodec;

import lib.text.StringDecoder;

public final class AdDisplayAction implements ConsumerAction<AdRenderEvent<?>> {
    public static final AdDisplayAction INSTANCE = new AdDisplayAction();

    @Override
    public final void accept(AdRenderEvent<?> the_ad_event) {
        LogUtils.log(AdLog.TAG, StringCodec.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 188) + the_ad_event);
    }
}
