/*
 * Task that, when run, passes its captured ad list to the fetcher's onAdsLoaded, with false as the
 * first argument.
 */
package app.draw.ad.view;

import app.draw.ad.thread.BaseTask;

import java.util.List;

public class DelayedNotifyTask
        extends BaseTask {
  public final DrawAdFetcher$LoadCallback outer;
  public final List adList;

  public DelayedNotifyTask(
          DrawAdFetcher$LoadCallback callback,
          List ads) {
    outer = callback;
    adList = ads;
  }

  @Override
  public void run() {
    outer.this$0.onAdsLoaded(false, adList);
  }
}
