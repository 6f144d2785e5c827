/*
 * Shows a scrolling feed of TabSection items with pull-to-refresh and endless scrolling, backed by
 * a PageLoader view model that ViewModelFactory builds from a TabRepository and a Controller.
 * onCreate creates the controller and factory. initViews wires the adapter, observers and
 * listeners, then starts the first load. Clicks go to an optional delegate or else to AdLauncher,
 * and leaving the view sends a feed request whose results go to ListQueueFunction.
 */
package app.comment.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.data.databinding.FeedBinding
import app.ad.launch2.AdLauncher
import app.core.base.common.util.log.AppLog
import app.debug.AppProxy
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.feed.adapter.CardAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.FeedAdapter2
import app.feed.adapter.HolderClassResolver
import app.feed.adapter.ItemClickListener
import app.feed.adapter.NewsAdapter
import app.feed.adapter.NewsCardAdapter
import app.feed.adapter.ViewTypeResolver
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass
import app.pipe.ui.base.BaseBindingFragment
import app.tracker.Controller

/**
 * Registered with ARouter under this path, so the fragment can be created through a route lookup.
 */
@Route(path = "/redpacket/news/loader")
class FeedFragment : BaseBindingFragment(), ItemClickListener {
    /**
     * The layout is inflated without attaching it to the container, and initViews later casts the
     * binding to FeedBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FeedBinding>(inflater, R.layout.jsf, container, false)
    }

    /**
     * Assigned in onCreate, and it must be set before viewModelLazy is first read, or that read
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * onCreate creates a controller only when none is set, so a controller assigned before
     * onCreate is kept.
     */
    lateinit var controller: Controller
    /**
     * When this is non-null it receives item clicks instead of AdLauncher.
     */
    var delegate: ItemClickListener? = null
    val statusView by lazy { FeedStatusView(this) }

    /**
     * The provider is consulted on first access only, and it returns the PageLoader held in this
     * fragment's ViewModelStore, creating one through viewModelFactory when none exists.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(PageLoader::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::controller.isInitialized) {
            // The page's loader reads the feed of this page's category (all news) and reports to its controller.
            controller = Controller()
            viewModelFactory = ViewModelFactory(TabRepository(""), controller)
            val logger = AppLog.logger()
            val logBytes = ByteArray(1)
            for (i in logBytes.size - 1 downTo 1) {
                logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
            }
            logBytes[0] = (252 xor logBytes[0].toInt()).toByte()
            logger.log(String(logBytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check locks on the list itself, so other code that changes the list must lock the
        // same object for the count to be consistent.
        val pendingLogs = ServiceHolder2.pendingLogs
        // Reports only while fewer than five log batches are queued.
        val queueFull = synchronized(pendingLogs) { pendingLogs.size >= 5 }
        if (!queueFull) {
            val sdkName = AppProxy.getSdkName()
            val storageKey = AppProxy.getStorageKey()
            val appId = AppProxy.getAppId()
            // The request is built from the AppProxy values and the stored user and refresh
            // tokens. Its result is mapped by ItemListMapper, then passed to ListQueueFunction, or
            // to ReportErrorHandler on error.
            val model = ServiceHolder2.appService
                .getQihooFeed(sdkName.toString(), storageKey, ServiceHolder2.getUserToken(), ServiceHolder2.getRefreshToken(), appId)
            val item = model.map(ItemListMapper)
            item.subscribeBy(onError = ReportErrorHandler, onNext = ListQueueFunction)
        }
        // This runs whether or not the queue was full.
        controller.load("")
    }

    fun getViewModel(): PageLoader {
        return viewModelLazy.value
    }

    override fun initViews() {
        val logger = AppLog.logger()
        val logBytes = ByteArray(1)
        for (i in logBytes.size - 1 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 15).toByte()
        logger.log(String(logBytes, Charsets.UTF_8))
        val adapter = MultiTypeAdapter()
        val refreshLayout = (binding as FeedBinding).refreshLayout
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        val tabSectionLinker = ViewTypeResolver(HolderClassResolver())
        // For each item, ViewTypeResolver returns the delegate class, which picks one of the five
        // registered delegates. The cast narrows its return type to the type the linker expects.
        @Suppress("UNCHECKED_CAST")
        adapter.register(TabSection::class).to(
            NewsCardAdapter(this),
            FeedAdapter(this),
            FeedAdapter2(this),
            NewsAdapter(this),
            CardAdapter(this)
        ).withKotlinClassLinker { i, item -> tabSectionLinker(i, item) as KClass<out ItemViewDelegate<TabSection, *>> }
        val recyclerView = (binding as FeedBinding).recyclerView
        // An orientation of 1 is vertical, and the list is not reversed.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        recyclerView.adapter = adapter
        val requireContext = requireContext()
        val dividerDecoration = DividerItemDecoration(requireContext, 1)
        // The Long literal is above Int.MAX_VALUE, so toInt() turns it into the signed ARGB int
        // that the drawable takes.
        dividerDecoration.setDrawable(ColorLineDrawable(4294111986L.toInt()))
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.addOnScrollListener(EndlessScrollListener(recyclerView, this, adapter))
        // Both observers are tied to the fragment's lifecycle, not the view's.
        getViewModel().items.observe(this, CommentListObserver(this, adapter))
        getViewModel().pageRequests.observe(this, ResumedIntObserver(this))
        controller.refresh("")
        try {
            val refreshLayout = (binding as FeedBinding).refreshLayout
            refreshLayout.isRefreshing = true
            // load(true) runs even if the binding cast throws, so the first page is still
            // requested without the spinner.
            getViewModel().load(true)
        } catch (e: Exception) {
            getViewModel().load(true)
        }
    }

    override fun initData() {
    }

    /**
     * Reading this before onCreate throws, because controller is lateinit.
     */
    val presenter: Controller
        get() = controller

    override fun onError() {
    }

    companion object {
    }

    override fun onItemClick(item: TabSection, view: View) {
        // controller.start() runs on every click, before any routing.
        controller.start()
        try {
            val d = delegate
            if (d != null) {
                d.onItemClick(item, view)
                return
            }
        } catch (e: Exception) {}
        val launcher = AdLauncher
        val activity = requireActivity()
        launcher.launch(activity, item)
    }

    /**
     * create ignores modelClass and always returns a PageLoader, so this factory serves only the
     * PageLoader lookup in viewModelLazy.
     */
    class ViewModelFactory(val dataSource: ServiceHolder2.TabSource, val controller: Controller) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PageLoader(this.dataSource, this.controller) as T
        }
    }
}
