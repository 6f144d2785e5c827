// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package app.draw.ad.view;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.draw.ad.core.DrawAd;

public class AdVideoView {
    public boolean clickEnabled;
    public boolean playFinished;
    public Player player;
    public FrameLayout adContainer;
    public ImageView playIcon;
    public Animation playIconAnimation;
    public ControlBar controlBar;

    public void onPlayResumed() {
    }

    public void reportPause(DrawAd ad) {
    }

    public interface Player {
        boolean isPlaying();

        void togglePlay();
    }

    public interface ControlBar {
        void onPaused();
    }
}
