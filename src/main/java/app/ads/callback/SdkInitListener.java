/*
 * Receives the completion of the content SDK's initialisation, logs the success flag, and
 * publishes the flag through SdkInitializer.initResult.
 */
package app.ads.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import runtime.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AdLog;
import app.ads.core.common.session.LogScope;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    /**
     * A single shared instance is enough because the listener keeps no state.
     */
    public static final SdkInitListener instance = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean success) {
        SdkInitializer instance = SdkInitializer.instance;
        AdLog.LogUtils.log(LogScope.GENERAL, StringDecoder.decode(new byte[]{}, 118), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 150), success));
        // The flag is posted rather than returned, so code that needs the outcome reads it from
        // initResult.
        SdkInitializer.initResult.postValue(success);
    }
}
