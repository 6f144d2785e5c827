/*
 * Reacts to video lifecycle events of one draw-ad item at a fixed list position, updating the
 * item's state and reporting to the pager callback and its video observer. Reports that depend on
 * visibility (start, play state, completion) are made only when the pager's current position
 * equals this listener's position. The justStarted flag links onVideoStart to the next
 * onVideoResume, where that first resume reports a start instead of a play-state update. The
 * observer is told of resume, start, error, complete and pause whenever it exists.
 */
package app.draw.ad.view;

import android.view.View;

import app.draw.ad.core.DrawAd;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Objects;

public class VideoPlayEventListener
        implements DrawAd.VideoListener {
  public final DrawAdItem owner;
  public final int position;

  public VideoPlayEventListener(DrawAdItem item, int itemPosition) {
    owner = item;
    position = itemPosition;
  }

  @Override
  public void onVideoResume(DrawAd adItem) {
    owner.refreshState();
    DrawAd item = owner.pendingAd;
    if (item != null) {
      owner.applyAd(item);
    }
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.currentPosition == position) {
      if (owner.justStarted) {
        DrawAdItem.reportStart(owner);
        owner.justStarted = false;
      } else {
        DrawAdItem.updatePlayState(owner);
      }
    }
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver != null) {
      ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver.onResume();
    }
  }

  @Override
  public void onVideoStart(DrawAd adItem) {
    owner.justStarted = true;
    DPDrawAdCommLayout layout = owner.commLayout;
    if (layout != null) {
      layout.oOoo00Oo();
      owner.updateCommLayout(adItem);
    }
    // On a replay after completion, justStarted is cleared, so the next resume only updates play
    // state and does not report a new start.
    if (!owner.hasCompleted) {
      owner.onFirstStart();
    } else {
      owner.justStarted = false;
    }
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver != null) {
      ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver.onStart();
    }
  }

  @Override
  public void onVideoError(int errorCode, int extraCode) {
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver != null) {
      ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver.onError();
    }
  }

  @Override
  public void onVideoComplete(DrawAd adItem) {
    owner.hasCompleted = true;
    // Every second completion resets the counter, stops looping and hides the comm layout; for
    // example, the first completion leaves the count at 1, and the second brings it to 2 and
    // triggers the reset.
    owner.completeCount++;
    if (owner.completeCount >= 2) {
      owner.completeCount = 0;
      owner.stopLoop();
      owner.commLayout.setVisibility(View.GONE);
    }
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.currentPosition == position) {
      DrawAdItem.reportComplete(owner);
    }

    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver != null) {
      ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver.onComplete();
    }
  }

  @Override
  public void onVideoLoad(DrawAd adItem) {
  }

  @Override
  public void onVideoPause(DrawAd adItem) {
    Objects.requireNonNull(owner);
    owner.refreshState();
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.currentPosition == position) {
      DrawAdItem.updatePlayState(owner);
    }
    // The pager callback is told of the pause, with the item's feed item, even when this page is
    // not the current one.
    if (owner.hostCallback != null) {
      ((DrawPager$PageCallback) owner.hostCallback).onItemPaused(owner.feedItem);
    }
    if (owner.hostCallback != null
            && ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver != null) {
      ((DrawPager$PageCallback) owner.hostCallback).this$0.videoObserver.onPause();
    }
  }

  @Override
  public void onVideoProgress(
          long totalDuration,
          long position) {
    DrawAdItem.updateProgress(owner, totalDuration, position);
  }
}
