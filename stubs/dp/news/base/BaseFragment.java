// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPWidget;

/**
 * The SDK's page, as a widget: its fragment hands each lifecycle step on to the page's own hooks, after it has done
 * the framework's part. onCreate creates the page's presenter after the page's own onCreate.
 */
public abstract class BaseFragment implements IDPWidget {
    public BannerBase presenter;
    public Context hostContext;
    View root;
    private final Fragment fragment = new Host(this);

    public abstract Object getLayoutId();

    public abstract BannerBase createPresenter();

    public abstract void onViewCreated(View view);

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void destroy() {
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    public Context getContext() {
        return fragment.getContext();
    }

    public Resources getResources() {
        return fragment.getResources();
    }

    public Bundle getArguments() {
        return fragment.getArguments();
    }

    public View findView(int id) {
        return root.findViewById(id);
    }

    public void addLuckView(View view) {
        if (view != null && root instanceof ViewGroup) {
            ((ViewGroup) root).addView(view);
        }
    }

    /** Whether the page is on screen, so that dislikes made elsewhere reach it. */
    public boolean isVisibleDislike() {
        return fragment.isResumed() && fragment.isVisible();
    }

    /** The page's fragment (public and static, as the fragment manager needs). */
    public static final class Host extends Fragment {
        private final BaseFragment page;

        public Host(BaseFragment page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.hostContext = getContext();
            page.onCreate(savedInstanceState);
            page.presenter = page.createPresenter();
            page.presenter.view = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Object layout = page.getLayoutId();
            page.root = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
            return page.root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            page.onViewCreated(view);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onPause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }
}
