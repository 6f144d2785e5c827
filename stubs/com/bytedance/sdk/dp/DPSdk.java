// Stand-in for the ByteDance DP (news widget) SDK (the SDK cannot be had): init reports its end to the config's
// listener (no success without a config name); the news-tabs widget is a plain list of placeholder items titled by
// their index ("Item 1", "Item 2" ...) that reports the refresh's end and each item click to the caller's news listener;
// the one-tab widget is the SDK's own page (dp/news/onetab), over the same placeholder items.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import dp.news.onetab.NewsOneTabFragment;
import dp.news.utils.CardBinding;

public final class DPSdk {
    /** Items in the widget's list. */
    public static final int PAGE_SIZE = 10;

    public static void init(Context context, String configName, DPSdkConfig config) {
        CardBinding.appContext = context.getApplicationContext();
        boolean success = configName != null && !configName.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.initListener != null) {
                config.initListener.onInitComplete(success);
            }
        });
    }

    public static WidgetFactory factory() {
        return new WidgetFactory();
    }

    public static final class WidgetFactory {
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new NewsOneTabFragment(params);
        }

        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return newsWidget(params);
        }

        private IDPWidget newsWidget(DPWidgetNewsParams params) {
            NewsFragment fragment = new NewsFragment();
            fragment.params = params;
            return () -> fragment;
        }
    }

    /** The widget's page: a list of placeholder items. */
    public static final class NewsFragment extends Fragment {
        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            Context context = inflater.getContext();
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            IDPNewsListener listener = params != null ? params.mListener : null;
            for (int i = 1; i <= PAGE_SIZE; i++) {
                TextView item = new TextView(context);
                String title = "Item " + i;
                item.setText(title);
                item.setPadding(32, 32, 32, 32);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("title", title);
                        listener.onDPNewsItemClick(data);
                    }
                });
                list.addView(item);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            return scroll;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshFinish();
            }
        }
    }
}
