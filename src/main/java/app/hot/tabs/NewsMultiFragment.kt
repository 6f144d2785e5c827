/*
 * Shows a tab strip over a ViewPager with one news-list page per tab. loadData copies the keyword
 * and type arguments into a view model shared across the activity, attaches a PageStore entry for
 * that keyword and calls loadTabs. loadTabs shows the loading view and publishes either cached
 * tabs or freshly fetched ones to viewModel.tabs, which onDataReady observes. The PageStore entry
 * receives create, resume and destroy calls from this fragment's lifecycle.
 */
package app.hot.tabs

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.app.api.base.binding.BindingFragment
import app.ad.functional.Result2
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import app.session.model.TokenPair
import app.core.feature.news.databinding.RecyclerPageBase
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.news.single.ui.NewsSingleFragment
import app.util.strings.builder.StringOps
import app.util.text.codec.bytes.ByteDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.google.android.material.tabs.TabLayout
import o0O00o00.oO0o0o.oOOo0OO

class NewsMultiFragment : BindingFragment<RecyclerPageBase, NewsMultiViewModel>() {
  companion object {
    // Decoded at class load; the values are not kept.
    init {
      oOOo0OO.ooO0Oo(byteArrayOf(), 241)
      ByteDecoder.decode(byteArrayOf(), 36)
      ByteDecoder.decode(byteArrayOf(), 228)
    }
  }

  /**
   * Lazy, so childFragmentManager is read only on first use, after the fragment is attached;
   * reading it earlier throws.
   */
  private val adapterLazy = lazy { TabPagerAdapter(childFragmentManager) }
  val pagerAdapter: TabPagerAdapter by adapterLazy

  override fun getLayoutId(): Int = R.layout.y0s

  override fun setupListeners() {
    // Selecting a tab moves the pager to the same position; setupWithViewPager then links the
    // pager and tabs both ways.
    binding.tabLayout.addOnTabSelectedListener(ViewPagerTabListener(binding.viewPager))

    binding.tabLayout.setupWithViewPager(binding.viewPager)

    binding.emptyLayout.emptyView.setOnClickListener(ActionClickListener(this))
  }

  /**
   * Hides the empty view and shows the loading view, then sets viewModel.tabs inside the view
   * model's launch block.
   */
  fun loadTabs() {
    DefaultTabName.i(oOOo0OO.ooO0Oo(byteArrayOf(), 146), ByteDecoder.decode(byteArrayOf(), 254) + this)
    binding.run {
      loadingView.isVisible = true
      emptyLayout.emptyView.isVisible = false
    }
    viewModel.run {
      launch {
        val tabType = type
        // Cached tabs are reused only for type 0 while the cached version matches the loader's.
        val tabs =
          if (NewsCacheManager.instance.currentTabId == NewsLoadManager.instance.state) {
            PageStore.instance
            if (tabType == 0) {
              val cached = NewsCacheManager.instance.cachedTabs
              if (!cached.isNullOrEmpty()) {
                Result2(0, ByteDecoder.decode(byteArrayOf(), 185), cached)
              } else {
                NewsLoadManager.instance.getStore().fetchHotNews(tabType)
              }
            } else {
              NewsLoadManager.instance.getStore().fetchHotNews(tabType)
            }
          } else {
            NewsLoadManager.instance.getStore().fetchHotNews(tabType)
          }
        this.tabs.setValue(tabs)
      }
    }
  }

  override fun loadData() {
    // Missing arguments give keyword "" and type 0, so the cache path in loadTabs applies.
    val keyword = arguments?.getString(ByteDecoder.decode(byteArrayOf(), 114), "") ?: ""
    val type = arguments?.getInt(ByteDecoder.decode(byteArrayOf(), 33)) ?: 0
    viewModel.run {
      val message = StringBuilder()
      StringOps.appendDecoded(byteArrayOf(), 1, message, keyword)
      DefaultTabName.i(
        oOOo0OO.ooO0Oo(byteArrayOf(), 130),
        message.append(ByteDecoder.decode(byteArrayOf(), 33)).append(type).toString()
      )

      // Stored on the shared view model so that loadTabs and onCleared read the same type.
      this.type = type
      this.keyword = keyword
      // The entry may be null, so every lifecycle call below uses a safe call.
      lifecycleHelper =
        PageStore.instance.getEntry(keyword)
    }

    // onCreate runs before the first tab load and is paired with onDestroy in onDestroyView.
    viewModel.lifecycleHelper?.onCreate()

    loadTabs()
  }

  override fun onDataReady() {
    // Bound to viewLifecycleOwner, so the observer goes away with the view, and a recreated view
    // gets the latest value again.
    viewModel.tabs.observe(
      viewLifecycleOwner,
      TabsObserver(this)
    )
  }

  /**
   * Scoped to the activity, so the view model outlives this fragment's view.
   */
  override fun createViewModel(): NewsMultiViewModel =
    ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)

  override fun onDestroyView() {
    super.onDestroyView()

    viewModel.lifecycleHelper?.onDestroy()
  }

  override fun onResume() {
    super.onResume()

    viewModel.lifecycleHelper?.onResume()
  }

  class ViewPagerTabListener(val viewPager: ViewPager) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
      // A null tab is ignored.
      tab ?: return
      viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
  }

  class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    @JvmField
    var tabs: List<TokenPair>? = null

    override fun getCount(): Int {
      // A null list gives zero pages; getItem dereferences tabs with !!, so it must be set before
      // the pager asks for pages.
      return tabs?.size ?: 0
    }

    // each tab's page: the news list of its channel
    override fun getItem(position: Int): Fragment = NewsSingleFragment.newInstance(tabs!![position])
  }
}
