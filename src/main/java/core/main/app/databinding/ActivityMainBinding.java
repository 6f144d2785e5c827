// Generated data binding of layout activity_main: the views and variables that the code uses.
package core.main.app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager mainViewpager;
    public final TabLayout mainBottomLayout;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager mainViewpager, TabLayout mainBottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewpager = mainViewpager;
        this.mainBottomLayout = mainBottomLayout;
    }
}
