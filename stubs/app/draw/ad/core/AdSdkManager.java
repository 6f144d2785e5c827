// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.core;

import com.bytedance.sdk.dp.IDPAdListener;
import java.util.Map;

/** The ad listeners registered by key; none here. */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public Map<String, IDPAdListener> adListeners;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }
}
