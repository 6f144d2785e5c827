// Generated data binding of layout wp8: the views and variables that the code uses.
package app.comment.data.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
