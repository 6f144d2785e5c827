// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.core;

import app.draw.ad.model.FeedItem;

/** The play-event log: records nothing here. */
public class AdEventLogger {
    private static final AdEventLogger INSTANCE = new AdEventLogger();

    public static AdEventLogger getInstance() {
        return INSTANCE;
    }

    public void logPlayStart(FeedItem item) {
    }

    public void logPlayPause(FeedItem item) {
    }

    public void logPlayContinue(FeedItem item) {
    }

    public void logPlayComplete(FeedItem item) {
    }
}
