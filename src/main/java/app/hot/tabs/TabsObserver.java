/*
 * Observes the result of loading news tabs and updates the tab page. It hides the loading view
 * first. A successful non-empty payload is installed in the pager adapter, and each tab gets a
 * custom title view. An empty payload or a failure falls back on the tabs the adapter already
 * holds, and a failure also shows a short toast.
 */
package app.hot.tabs;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ad.functional.Result2;
import app.session.model.TokenPair;
import app.strings.StringCipher;
import app.ui.databinding.RecyclerPageBase;
import app.ui.tab.TabViewFactory;
import ui.text.AdaptiveTextView;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringDecoder;
import app.ui.autosize.AutoSizeTextHelper;

public final class TabsObserver implements Observer {

    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment fragment = this.fragment;
        Result2 result = (Result2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 4));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 56));
        ((RecyclerPageBase) fragment.getBinding()).loadingView.setVisibility(8);
        boolean success = result.isSuccess();
        // i holds 1, the "empty" value in the checks below, so a null list counts as empty.
        int i = 1;
        if (success) {
            List data = (List) result.getPayload();
            if ((data != null && !data.isEmpty() ? 0 : 1) == 0) {
                // The adapter is attached to the pager only on the first non-empty result; later
                // results reuse it and only swap its tabs list.
                if (((RecyclerPageBase) fragment.getBinding()).viewPager.getAdapter() == null) {
                    ((RecyclerPageBase) fragment.getBinding()).viewPager.setAdapter(fragment.getPagerAdapter());
                }
                NewsMultiFragment.TabPagerAdapter adapter = fragment.getPagerAdapter();
                adapter.tabs = data;
                adapter.notifyDataSetChanged();
                int tabCount = ((RecyclerPageBase) fragment.getBinding()).tabLayout.getTabCount();
                // A count of zero skips the loop and leaves the tab layout without custom views.
                if (tabCount > 0) {
                    int index = 0;
                    // Give every tab a custom title view built from its item
                    while (true) {
                        int next = index + 1;
                        TabLayout.Tab tab = ((RecyclerPageBase) fragment.getBinding()).tabLayout.getTabAt(index);
                        // A null tab, or a null entry in the adapter's list, is skipped and keeps
                        // its default look.
                        if (tab != null) {
                            List<TokenPair> tabs = fragment.getPagerAdapter().tabs;
                            TokenPair item;
                            if (tabs == null) {
                                item = null;
                            } else {
                                item = tabs.get(index);
                            }
                            if (item != null) {
                                tab.setText(item.getFirst());
                                TabViewFactory factory = TabViewFactory.INSTANCE;
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context,
                                        StringDecoder.decode(new byte[]{}, 166));
                                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 46));
                                Intrinsics.checkNotNullParameter(item,
                                        StringCipher.decode(new byte[]{}, 246));
                                AdaptiveTextView textView = new AdaptiveTextView(context,
                                        null, 0);
                                textView.setText(item.getFirst());
                                AutoSizeTextHelper sizeHelper = textView.helper;
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The size is 18 scaled by
                                // the helper's factor, so a factor of 1.5 gives 27 dp, and 18 is
                                // also stored as the minimum size.
                                sizeHelper.minTextSize = 18.0F;
                                sizeHelper.textSizeUnit = 1;
                                sizeHelper.textView.setTextSize(1, sizeHelper.scaleFactor * 18.0F);
                                // A color state list lets the title color change with the tab's
                                // state, such as selected or not.
                                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.tcq));
                                tab.setCustomView(textView);
                            }
                        }
                        // With 3 tabs the loop visits indexes 0, 1 and 2; after index 2, next is
                        // 3, which equals the count, so the method returns.
                        if (next >= tabCount) {
                            return;
                        }
                        index = next;
                    }
                }
            } else {
                // Show the empty view only when no tabs were loaded before
                Collection collection = fragment.getPagerAdapter().tabs;
                if ((collection != null && !collection.isEmpty() ? 0 : i) != 0) {
                    ((RecyclerPageBase) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            }
        } else {
            Collection collection = fragment.getPagerAdapter().tabs;
            // Failures follow the same rule as an empty result: the empty view appears only if the
            // adapter holds no tabs.
            if ((collection != null && !collection.isEmpty() ? 0 : i) != 0) {
                ((RecyclerPageBase) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            // Toast duration 0 is LENGTH_SHORT; the toast appears for every failed result, even
            // when earlier tabs stay on screen.
            Toast.makeText(fragment.requireContext(),
                    StringDecoder.decode(new byte[]{}, 148), 0).show();
        }
    }

    public TabsObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
