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

import o0O00o00.o000o00o.oOoo00Oo.o0Oooo0_2;
import o0O00o00.o0O00o00.oo0O0000;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import runtime.text.StringDecoder;

public final class NewsTabObserver implements oo0O0000 {

    public final NewsDetailFragment host;

    public NewsTabObserver(NewsDetailFragment newsDetailFragment) {
        this.host = newsDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment newsDetailFragment = this.host;
        Boolean isEnable = (Boolean) obj;
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        o0O00.oo0000o0(newsDetailFragment, ByteStringDecoder.decode(new byte[]{}, 165));
        if (StringFormatter.decodeBoolean(new byte[]{}, 5, isEnable)) {
            ((NewsTabViews) newsDetailFragment.getBinding()).placeholder.setVisibility(8);
            NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) newsDetailFragment.getViewModel();
            int tabPosition = newsDetailFragment.tabPosition;
            Objects.requireNonNull(newsDetailViewModel);
            IDPWidget tab;
            if (tabPosition == 1) {
                tab = DPSdk.factory().createNewsOneTab(newsDetailViewModel.buildParams());
                o0O00.OOOO00(tab, ByteStringDecoder.decode(new byte[]{}, 53));
            } else {
                tab = DPSdk.factory().createNewsTabs(newsDetailViewModel.buildParams());
                o0O00.OOOO00(tab, ByteStringDecoder.decode(new byte[]{}, 98));
            }
            Fragment fragment = tab.getFragment();
            o0O00.OOOO00(fragment, ByteStringDecoder.decode(new byte[]{}, 185));
            FragmentLauncher fragmentLauncher = FragmentLauncher.instance;
            o0Oooo0_2 childFragmentManager = newsDetailFragment.getChildFragmentManager();
            o0O00.OOOO00(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 0));
            FragmentLauncher.showFragment$default(fragmentLauncher, childFragmentManager, fragment, R.id.e9g, null, 8);
            return;
        }
        SdkInitializer sdkInitializer = SdkInitializer.instance;
        Context requireContext = newsDetailFragment.requireContext();
        o0O00.OOOO00(requireContext, StringDecoder.decode(new byte[]{}, 234));
        SdkInitializer.init(requireContext, ((NewsDetailViewModel) newsDetailFragment.getViewModel()).channelId);
    }
}
