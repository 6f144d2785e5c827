/*
 * Reacts to an observed Boolean in the news tab fragment. On true, it hides the placeholder and
 * embeds a news feed fragment, built by the DPSdk factory, into the fragment's own layout. On
 * false, it calls SdkInitializer.init with the fragment's context and the view model's channelId.
 * The host fragment's tabPosition chooses between a single-tab feed and a multi-tab feed, and
 * NewsDetailViewModel supplies the parameters for either one.
 */
package app.news.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ads.callback.SdkInitializer;
import app.cache.FragmentLauncher;
import app.ui.databinding.NewsTabViews;

import cn.dwkandroidrwd.hypctsoptic.R;

import codec.text.ByteStringDecoder;
import codec.value.StringFormatter;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import runtime.text.StringDecoder;

public final class NewsTabObserver implements Observer {

    public final NewsDetailFragment host;

    public NewsTabObserver(NewsDetailFragment newsDetailFragment) {
        this.host = newsDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment newsDetailFragment = this.host;
        Boolean isEnable = (Boolean) obj;
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(newsDetailFragment, ByteStringDecoder.decode(new byte[]{}, 165));
        // Whether the feed is built depends on decodeBoolean's result for the emitted value; a
        // false result falls through to the SdkInitializer call below.
        if (StringFormatter.decodeBoolean(new byte[]{}, 5, isEnable)) {
            ((NewsTabViews) newsDetailFragment.getBinding()).placeholder.setVisibility(8);
            NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) newsDetailFragment.getViewModel();
            int tabPosition = newsDetailFragment.tabPosition;
            Objects.requireNonNull(newsDetailViewModel);
            IDPWidget tab;
            // Position 1 builds a single news tab with createNewsOneTab, and every other position,
            // such as 0 or 2, builds the tabbed feed with createNewsTabs. Both use the same
            // buildParams() output.
            if (tabPosition == 1) {
                tab = DPSdk.factory().createNewsOneTab(newsDetailViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(tab, ByteStringDecoder.decode(new byte[]{}, 53));
            } else {
                tab = DPSdk.factory().createNewsTabs(newsDetailViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(tab, ByteStringDecoder.decode(new byte[]{}, 98));
            }
            Fragment fragment = tab.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, ByteStringDecoder.decode(new byte[]{}, 185));
            FragmentLauncher fragmentLauncher = FragmentLauncher.INSTANCE;
            // The child fragment manager is used so the embedded feed belongs to this fragment
            // rather than to its activity.
            FragmentManager childFragmentManager = newsDetailFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 0));
            // Places the feed fragment into the container with id e9g, with an empty tag.
            fragmentLauncher.showFragment(childFragmentManager, fragment, R.id.e9g, "");
            // Returning here keeps the SDK initialization below on the false branch only.
            return;
        }
        SdkInitializer sdkInitializer = SdkInitializer.instance;
        // requireContext() throws if the fragment is not attached, so this branch needs the
        // fragment attached when the value arrives.
        Context requireContext = newsDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 234));
        SdkInitializer.init(requireContext, ((NewsDetailViewModel) newsDetailFragment.getViewModel()).channelId);
    }
}
