package app.comment.data

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.sdk.payload.AdSdkConfig
import app.base.model.Holder

/**
 * 描述： Fragment的ViewPager2适配器
 */
class FeedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<StatusInfo>,
    val config: Holder,
    val sourceFactory: AdSdkConfig,
    val preloadEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = items.size

    /** Each tab's page is the feed page, which reads no channel of its own (its feed is all news). */
    override fun createFragment(position: Int): androidx.fragment.app.Fragment = FeedFragment()

}
