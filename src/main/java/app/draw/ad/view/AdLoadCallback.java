/*
 * Hands a finished ad load to its slot: if the slot has not been destroyed and the list is
 * non-empty, the first ad is stored and shown, and errors are ignored.
 */
package app.draw.ad.view;

import app.draw.ad.core.DrawAd;
import app.draw.ad.core.DrawAdLoader;

import java.util.List;

public class AdLoadCallback
        implements
        DrawAdLoader.LoadCallback {
  public final DrawAdSlot holder;

  public AdLoadCallback(DrawAdSlot slot) {
    holder = slot;
  }

  @Override
  public void onLoaded(List<DrawAd> list) {
    if (holder.destroyed) {
      return;
    }
    if (!list.isEmpty()) {
      holder.drawAd = list.get(0);
      holder.showAd();
    }
  }

  @Override
  public void onError(int code, String msg) {
  }
}
