// Generated data binding of layout y0s: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for a page with a tab strip above a view pager, a loading view and an included
 * empty layout.
 */
public abstract class RecyclerPageBase extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View loadingView;
    /**
     * The included layout is exposed as its own EmptyLayoutBinding, whose emptyView field gives
     * the view inside it.
     */
    public final EmptyLayoutBinding emptyLayout;

    protected RecyclerPageBase(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, View loadingView, EmptyLayoutBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.loadingView = loadingView;
        this.emptyLayout = emptyLayout;
    }
}
