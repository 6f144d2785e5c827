/*
 * Forwards the playback events of one draw-feed ad to the event logger and to an IDPAdListener
 * registered by the host. Each active handler first logs the event. It then builds a map holding
 * ad_id, request_id and any extra params, looks up the listener by the ad's listenerKey and calls
 * the matching method. Start, continue and complete act only while the pager's current position
 * equals the holder's position.
 */
package app.draw.ad.view;

import app.draw.ad.core.AdEventLogger;
import app.draw.ad.core.AdSdkManager;
import app.draw.ad.core.DrawAd;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlayCallback
        implements DrawAd.PlayListener {
  public final AdHolder adHolder;
  public final Map extraParams;
  /**
   * Set only in onPlayStart and never cleared, so once the ad has started, every later continue
   * event can reach the listener.
   */
  public boolean started;

  public AdPlayCallback(AdHolder holder, Map params) {
    adHolder = holder;
    extraParams = params;
    started = false;
  }

  /**
   * Load, progress, buffering and stop events are ignored; neither the logger nor the listener
   * sees them.
   */
  @Override
  public void onPlayLoad() {
  }

  @Override
  public void onPlayProgress(long totalDuration, long position) {
  }

  @Override
  public void onPlayBuffering(int buffered, int percent) {
  }

  @Override
  public void onPlayStop() {
  }

  @Override
  public void onPlayStart() {
    started = true;
    // Casts hostCallback to DrawPager$PageCallback and compares its pager's currentPosition with
    // this holder's position, so only the ad on the visible page is logged; e.g. a holder at
    // position 3 while the pager shows 4 logs nothing.
    if (adHolder.hostCallback != null
            && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
            == adHolder.position) {
      AdEventLogger.getInstance()
              .logPlayStart(adHolder.adInfo);
    }
    if (AdSdkManager.getInstance().adListeners != null
            && adHolder.adInfo != null) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("ad_id", adHolder.adInfo.adId);
      params.put("request_id", adHolder.requestContext.getRequestId());
      if (extraParams != null) {
        // putAll runs after the two fixed keys, so an extra param named ad_id or request_id
        // replaces the fixed value.
        params.putAll(extraParams);
      }
      IDPAdListener callback = AdSdkManager.getInstance()
              .adListeners.get(adHolder.adInfo.listenerKey);
      if (callback != null && adHolder.hostCallback != null
              && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
              == adHolder.position) {
        callback.onDPAdPlayStart(params);
      }
    }
  }

  @Override
  public void onPlayPause() {
    // Unlike start, continue and complete, pause has no position check, so it is logged and sent
    // to the listener for any page.
    AdEventLogger.getInstance().logPlayPause(adHolder.adInfo);
    if (AdSdkManager.getInstance().adListeners != null
            && adHolder.adInfo != null) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("ad_id", adHolder.adInfo.adId);
      params.put("request_id", adHolder.requestContext.getRequestId());
      if (extraParams != null) {
        params.putAll(extraParams);
      }
      IDPAdListener callback = AdSdkManager.getInstance()
              .adListeners.get(adHolder.adInfo.listenerKey);
      if (callback != null) {
        callback.onDPAdPlayPause(params);
      }
    }
  }

  @Override
  public void onPlayContinue() {
    if (adHolder.hostCallback != null
            && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
            == adHolder.position) {
      AdEventLogger.getInstance()
              .logPlayContinue(adHolder.adInfo);
    }
    // Without started, a continue that arrives before any start reaches no listener, even though
    // the code above may already have logged it.
    if (AdSdkManager.getInstance().adListeners != null && started
            && adHolder.adInfo != null) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("ad_id", adHolder.adInfo.adId);
      params.put("request_id", adHolder.requestContext.getRequestId());
      if (extraParams != null) {
        params.putAll(extraParams);
      }
      IDPAdListener callback = AdSdkManager.getInstance()
              .adListeners.get(adHolder.adInfo.listenerKey);
      if (callback != null && adHolder.hostCallback != null
              && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
              == adHolder.position) {
        callback.onDPAdPlayContinue(params);
      }
    }
  }

  @Override
  public void onPlayComplete() {
    if (adHolder.hostCallback != null
            && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
            == adHolder.position) {
      AdEventLogger.getInstance()
              .logPlayComplete(adHolder.adInfo);
    }
    if (AdSdkManager.getInstance().adListeners != null
            && adHolder.adInfo != null) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("ad_id", adHolder.adInfo.adId);
      params.put("request_id", adHolder.requestContext.getRequestId());
      if (extraParams != null) {
        params.putAll(extraParams);
      }
      IDPAdListener callback = AdSdkManager.getInstance()
              .adListeners.get(adHolder.adInfo.listenerKey);
      // The position is checked again here because the listener call is separate from the logging
      // check above.
      if (callback != null && adHolder.hostCallback != null
              && ((DrawPager$PageCallback) adHolder.hostCallback).this$0.currentPosition
              == adHolder.position) {
        callback.onDPAdPlayComplete(params);
      }
    }
  }
}
