// Generated data binding of layout y0s: the views and variables that the code uses.
package app.core.feature.news.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.ui.databinding.EmptyLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class RecyclerPageBase extends app.ui.databinding.RecyclerPageBase {
    protected RecyclerPageBase(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, View loadingView, EmptyLayoutBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount, tabLayout, viewPager, loadingView, emptyLayout);
    }
}
