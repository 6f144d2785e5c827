/*
 * Exposes a tab list with its TabLayout and ViewPager, and lets callers refresh the tabs or select
 * one.
 */
package app.newtab.tabs;

import androidx.viewpager.widget.ViewPager;
import app.tabs.ui.item.tab.theme.FragmentTab;
import com.google.android.material.tabs.TabLayout;
import java.util.List;

public interface TabContainer {
    List<FragmentTab> getTabs();

    TabLayout getTabLayout();

    ViewPager getViewPager();

    void refresh();

    void selectTab(int tabId, FragmentTab tabEntry);
}
