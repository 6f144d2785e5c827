// Stand-in for the Baidu mobads CPU SDK's content-feed manager (the SDK cannot be had): each page request is filled
// with plain placeholder items whose title comes from their index ("Item 1", "Item 2" ...), and whose hot word (the
// entry of a hot list) is that title, reported to the caller's
// listener on the main thread; a request without an app id gets no fill through the listener's error callback.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    /** What the SDK reports to the caller. */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /** Items in one page. */
    public static final int PAGE_SIZE = 10;
    public static final int ERROR_NO_FILL = -1;

    private final String appId;
    private final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    CPUAdRequest request;
    int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.timeoutMillis = millis;
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        handler.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onAdError("no fill", ERROR_NO_FILL);
                return;
            }
            int first = (Math.max(pageIndex, 1) - 1) * PAGE_SIZE;
            List<IBasicCPUData> items = new ArrayList<>(PAGE_SIZE);
            for (int i = 1; i <= PAGE_SIZE; i++) {
                items.add(new PlaceholderItem("Item " + (first + i)));
            }
            listener.onAdLoaded(items);
        });
    }

    /** A content item with only a placeholder title, which is also its hot word. */
    static final class PlaceholderItem implements IBasicCPUData {
        private final String title;

        PlaceholderItem(String title) {
            this.title = title;
        }

        public String getType() { return "news"; }
        public String getTitle() { return title; }
        public String getDesc() { return ""; }
        public String getAuthor() { return ""; }
        public String getUpdateTime() { return ""; }
        public String getContentClickUrl() { return ""; }
        public String getThumbUrl() { return ""; }
        public List<String> getImageUrls() { return Collections.emptyList(); }
        public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        public String getImage() { return ""; }
        public String getBrandName() { return ""; }
        public String getBaiduLogoUrl() { return ""; }
        public String getHotWord() { return title; }
        public String getHotId() { return ""; }
        public double getScore() { return 0; }
        public boolean isNeedDownloadApp() { return false; }

        /** The stand-in counts no impressions. */
        public void onImpression(View view) {
        }

        /** The stand-in has no landing page to open. */
        public void handleClick(View view) {
        }

        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        }
    }
}
