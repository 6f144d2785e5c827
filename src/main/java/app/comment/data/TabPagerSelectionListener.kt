/*
 * Keeps a ViewPager2 page in step with the selected tab.
 */
package app.comment.data

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabPagerSelectionListener(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab returns early and leaves the current page unchanged; the unselect and
        // reselect callbacks do nothing.
        viewPager.currentItem = tab?.position ?: return
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
