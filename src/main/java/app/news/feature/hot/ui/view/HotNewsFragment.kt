package app.news.feature.hot.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hot.listeners.FinishOnClickListener
import app.hot.listeners.HotNewsViewModel
import app.hot.listeners.HotNewsViewModelFactory
import app.hot.listeners.ListResultObserver
import app.hot.listeners.LoadStateObserver
import app.hot.listeners.LoadingHideCallback
import app.hot.listeners.RefreshListener
import app.hot.listeners.RetryClickListener
import app.session.model.Session
import app.ui.databinding.RefreshListBinding
import cn.dwkandroidrwd.hypctsoptic.R
import com.app.api.base.binding.BindingFragment
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 热榜页：下拉刷新与上拉加载热门新闻列表，HotNewsActivity 打开。
 */
class HotNewsFragment : BindingFragment<RefreshListBinding, HotNewsViewModel>() {

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Session::class, SessionBinder())
        }
    }

    override fun getLayoutId(): Int = R.layout.refresh_list

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, HotNewsViewModelFactory()).get(HotNewsViewModel::class.java)

    override fun setupListeners() {
        binding.toolbar?.toolbar?.setNavigationOnClickListener(FinishOnClickListener(this))
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadingHideCallback(this))
        binding.emptyContainer.setOnClickListener(RetryClickListener(this))
    }

    override fun loadData() {
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    override fun onDataReady() {
        viewModel.refreshedNews.observe(viewLifecycleOwner, ListResultObserver(this))
        viewModel.moreNews.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    fun refresh() {
        viewModel.loadHotNews(true)
    }

    /** 一条热榜新闻：显示标题。 */
    private class SessionBinder : ItemViewBinder<Session, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Session) {
            (holder.itemView as TextView).text = item.summary
        }
    }

    companion object
}
