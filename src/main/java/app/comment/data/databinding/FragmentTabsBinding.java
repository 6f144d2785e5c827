// Generated data binding of layout wp8: the views and variables that the code uses.
package app.comment.data.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import app.comment.data.binding.TabBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Adds header, loading and pager views to the tab fields of TabBinding.
 */
public abstract class FragmentTabsBinding extends TabBinding {
    public final View headerView;
    public final View loadingView;
    public final ViewPager2 viewPager;

    protected FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View headerView, View loadingView, ViewPager2 viewPager) {
        // viewPager is passed up as TabBinding's pager, so pager and viewPager hold the same
        // ViewPager2.
        super(_bindingComponent, _root, _localFieldCount, tabLayout, viewPager);
        this.headerView = headerView;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
    }
}
