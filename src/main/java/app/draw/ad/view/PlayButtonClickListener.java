/*
 * Handles taps on an ad video's play button. Once playback has finished and stopped, a tap is
 * forwarded as a click on the ad container. Otherwise it toggles playback and then shows the
 * resulting state: the icon is hidden while playing, and when paused it is animated in and a pause
 * is reported.
 */
package app.draw.ad.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.draw.ad.core.DrawAd;

public class PlayButtonClickListener
        implements View.OnClickListener {
  public final AdVideoView host;
  public final DrawAd ad;

  public PlayButtonClickListener(
          AdVideoView hostView,
          DrawAd drawAd) {
    host = hostView;
    ad = drawAd;
  }

  @Override
  public void onClick(View v) {
    if (!host.clickEnabled) {
      return;
    }
    // If the container is null, the finished case falls through to the icon update without
    // toggling playback.
    if (host.playFinished
            && !host.player.isPlaying()) {
      FrameLayout container = host.adContainer;
      if (container != null) {
        container.performClick();
        return;
      }
    } else {
      host.player.togglePlay();
    }
    host.playIcon.clearAnimation();
    if (host.player.isPlaying()) {
      host.playIcon.setVisibility(View.GONE);
      host.onPlayResumed();
    } else {
      host.playIcon.setVisibility(View.VISIBLE);
      ImageView icon = host.playIcon;
      // the icon's scale-in animation is created once and reused
      if (host.playIconAnimation == null) {
        // Scales from 1.5 times to normal size about the icon's centre over 150 ms, keeping the
        // final size.
        host.playIconAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        host.playIconAnimation.setFillAfter(true);
        host.playIconAnimation.setDuration(150L);
        host.playIconAnimation.setInterpolator(new AccelerateInterpolator());
      }
      icon.startAnimation(host.playIconAnimation);
      host.controlBar.onPaused();
      host.reportPause(ad);
    }
  }
}
