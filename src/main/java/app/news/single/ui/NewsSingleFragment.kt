/*
 * Shows one news feed in a RecyclerView with pull-to-refresh, load-more and a tap-to-retry error
 * view. It uses its own view model for items and loading state, and an activity-scoped shared view
 * model whose keyword and lifecycle helper are handed to AdManager for the adapter. setupListeners
 * wires the views, onDataReady observes item and loading LiveData, and loadData reads the token
 * pair before the first load. refreshData reuses that stored pair.
 */
package app.news.single.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.apiimpl.news.ad.AdManager
import app.core.apiimpl.news.databinding.FragmentNewsSingleBinding
import app.hot.tabs.NewsMultiViewModel
import app.hot.tabs.NewsMultiViewModelFactory
import app.cache.getPrimaryColor
import com.app.api.base.binding.BindingFragment
import app.ad.action.AdLoader
import app.tabs.host.PageStore
import app.session.model.TokenPair
import app.util.text.codec.StringCodec
import cn.dwkandroidrwd.hypctsoptic.R
import androidx.recyclerview.widget.DividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import o0O00o00.oO0o0o.oOOo0OO

class NewsSingleFragment : BindingFragment<FragmentNewsSingleBinding, NewsSingleViewModel>() {

    companion object {
        /**
         * The pair is stored only when non-null, so a null pair leaves the bundle empty and
         * loadData later reads null.
         */
        fun newInstance(tokenPair: TokenPair?): NewsSingleFragment {
            val fragment = NewsSingleFragment()
            val args = Bundle()
            tokenPair?.let { args.putParcelable(StringCodec.decode(byteArrayOf(), 197), it) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in loadData and reused by refreshData, so a refresh before loadData passes null to load.
     */
    var tokenPair: TokenPair? = null
    /**
     * Activity scope means every fragment in the same activity shares this instance.
     */
    val multiViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    /**
     * Ad binding runs once, on first access, and needs an attached activity because
     * requireActivity throws otherwise.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            AdManager.bindKeywordAds(requireActivity(), this, multiViewModel.keyword)
            AdManager.bindLifecycleAds(requireActivity(), this, multiViewModel.lifecycleHelper)
        }
    }

    override fun getLayoutId(): Int = R.layout.yq1

    override fun setupListeners() {
        binding.layoutError.errorView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), getPrimaryColor(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The value 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(AwardInfo(this))
        binding.refreshLayout.setOnLoadListener(LoadMoreListener(this))
        binding.layoutError.errorView.setOnClickListener(RetryClickListener(this))
    }

    override fun onDataReady() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner, LoginViewModel(this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ConsoleFragment(this))
    }

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun loadData() {
        tokenPair = arguments?.getParcelable(StringCodec.decode(byteArrayOf(), 153))
        // The spinner is shown before the request starts, and load receives the same arguments
        // that refreshData uses.
        binding.refreshLayout.isRefreshing = true
        viewModel.load(true, tokenPair?.second)
        // The cache check runs only while PageStore is not ready, and isAdLoaded runs only on a
        // cache miss. Its result is not used.
        if (!PageStore.instance.ready) {
            val adLoader = AdLoader.Companion
            if (!adLoader.instance.isCached(oOOo0OO.ooO0Oo(byteArrayOf(), 113))) {
                adLoader.instance.isAdLoaded(StringCodec.decode(byteArrayOf(), 199))
            }
        }
    }

    fun refreshData() {
        multiViewModel.lifecycleHelper?.onPause()
        binding.layoutError.errorView.visibility = View.GONE
        // A pull gesture may already have turned refreshing on, so it is set only when off.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.load(true, tokenPair?.second)
    }
}
