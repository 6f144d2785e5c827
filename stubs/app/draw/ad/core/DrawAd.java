// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.core;

public class DrawAd {
    public interface PlayListener {
        void onPlayLoad();
        void onPlayProgress(long totalDuration, long position);
        void onPlayBuffering(int buffered, int percent);
        void onPlayStop();
        void onPlayStart();
        void onPlayPause();
        void onPlayContinue();
        void onPlayComplete();
    }

    public interface VideoListener {
        void onVideoResume(DrawAd ad);
        void onVideoStart(DrawAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoComplete(DrawAd ad);
        void onVideoLoad(DrawAd ad);
        void onVideoPause(DrawAd ad);
        void onVideoProgress(long totalDuration, long position);
    }
}
