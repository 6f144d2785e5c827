// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.factory;

import android.content.Context;
import app.draw.ad.render.AdRenderer;

/** Makes an ad renderer for a code id: there is no ad here, so it makes none. */
public class AdRenderFactory {
    public static final AdRenderFactory INSTANCE = new AdRenderFactory();

    public static Provider provider = (context, codeId, extra) -> null;

    public interface Provider {
        AdRenderer create(Context context, String codeId, String extra);
    }
}
