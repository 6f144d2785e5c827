/*
 * Describes a host that pairs a TabLayout and a ViewPager with its FragmentTab list and can
 * refresh or select tabs.
 */
package app.newtab.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.ui.item.tab.theme.FragmentTab
import com.google.android.material.tabs.TabLayout

interface TabContainer {
    val tabs: List<FragmentTab>
    val tabLayout: TabLayout
    val viewPager: ViewPager
    fun refresh()
    fun selectTab(tabId: Int, tabEntry: FragmentTab)
}
