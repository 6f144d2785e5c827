/*
 * Mirrors ViewPager2 paging onto a TabLayout: scroll offsets move the tab strip, and a selected
 * page selects its tab before the callback receives the position.
 */
package app.comment.data

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabLayoutPageListener(
    @JvmField var tabLayout: TabLayout,
    @JvmField val pageSelectedAction: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {

    @JvmField
    var previousScrollState = 0
    @JvmField
    var scrollState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // States 1 and 2 are dragging and settling. While settling, tab text follows only if
        // settling began from a drag, and the indicator follows unless settling began straight
        // from idle.
        val updateText = (scrollState != 2 || previousScrollState == 1)
        val updateIndicator = (scrollState != 2 || previousScrollState != 0)
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

    override fun onPageScrollStateChanged(state: Int) {
        previousScrollState = scrollState
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        pageSelectedAction.accept(position)
    }
}
