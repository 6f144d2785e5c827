// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.view;

import app.draw.ad.core.DrawAd;
import app.draw.ad.model.FeedItem;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

public class DrawAdItem {
    public Object hostCallback;
    public DrawAd pendingAd;
    public boolean justStarted;
    public boolean hasCompleted;
    public int completeCount;
    public DPDrawAdCommLayout commLayout;
    public FeedItem feedItem;

    public void refreshState() {
    }

    public void applyAd(DrawAd ad) {
    }

    public void updateCommLayout(DrawAd ad) {
    }

    public void onFirstStart() {
    }

    public void stopLoop() {
    }

    public static void reportStart(DrawAdItem item) {
    }

    public static void updatePlayState(DrawAdItem item) {
    }

    public static void reportComplete(DrawAdItem item) {
    }

    public static void updateProgress(DrawAdItem item, long totalDuration, long position) {
    }
}
