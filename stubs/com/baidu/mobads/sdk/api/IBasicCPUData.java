// Stand-in for the Baidu mobads CPU SDK's feed item (the SDK cannot be had): the members its callers read and call.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {

    /** What the SDK reports of an item whose views were registered. */
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String event);

        void onAdStatusChanged(String status, int value);
    }

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getImage();

    String getBrandName();

    String getBaiduLogoUrl();

    String getHotWord();

    String getHotId();

    double getScore();

    boolean isNeedDownloadApp();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);
}
