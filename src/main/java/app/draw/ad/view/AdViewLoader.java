/*
 * Lazily creates an ad renderer through the factory's provider and hands out its view. It renders
 * the ad's raw data at most once, until release resets the flag.
 */
package app.draw.ad.view;

import android.content.Context;
import android.view.View;

import app.draw.ad.env.AppEnv;
import app.draw.ad.factory.AdRenderFactory;
import app.draw.ad.model.FeedItem;
import app.draw.ad.render.AdRenderer;

public class AdViewLoader {
  public AdRenderer adView;
  public Context context;
  public FeedItem adInfo;
  public boolean loaded = false;

  public AdViewLoader(Context ctx, FeedItem info) {
    context = ctx;
    adInfo = info;
  }

  public void loadAd() {
    if (!loaded) {
      adView.render(adInfo.rawData.toString());
      loaded = true;
    }
  }

  public View getView(String codeId, String extra) {
    if (adView == null) {
      // A freshly created renderer has not rendered anything yet, so loaded is reset before
      // creating it.
      loaded = false;
      AdRenderFactory factory = AdRenderFactory.INSTANCE;
      // Falls back to the application context when none was given at construction.
      Context ctx = context
              != null ? context
              : AppEnv.appContext;
      adView = AdRenderFactory.provider.create(ctx, codeId, extra);
    }
    if (adView != null) {
      return adView.getView();
    } else {
      return null;
    }
  }

  public void release() {
    adView.destroy();
    loaded = false;
  }
}
