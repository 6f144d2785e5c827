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
import app.R
import app.comment.data.binder.LargeImageBinder
import app.comment.data.binder.SingleImageBinder
import app.comment.data.binder.TabSectionLinker
import app.comment.data.binder.TextItemBinder
import app.comment.data.binder.TripleImageBinder
import app.comment.data.binder.VideoItemBinder
import app.comment.data.databinding.FeedBinding
import app.ad.launch2.AdLauncher
import app.async.callbacks.AppConstants
import app.debug.AppProxy
import app.common.list.ItemBinder
import app.footer.model.FooterItem
import app.inject.Requirements
import app.pipe.theme.AdLoader
import app.pipe.ui.adapter.TypedAdapter
import app.base.common.support.diagnostics.logging.AdLogger
import app.pipe.ui.base.AppComponentHolder
import app.pipe.ui.base.BaseBindingFragment
import app.tracker.Controller
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy

class FeedFragment : BaseBindingFragment(), ItemClickListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FeedBinding>(inflater, R.layout.jsf, container, false)
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var controller: Controller
    var delegate: ItemClickListener? = null

    val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(PageLoader::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::controller.isInitialized) {
            val activity = requireActivity()
            val appComponentHolder = AppComponentHolder(activity)
            // Builds the dependency graph by hand and injects the results into this fragment.
            val module = FeedModule("", appComponentHolder)
            Requirements.checkBuilderRequirement(module, FeedModule::class.java)
            val controllerModule = ControllerModule()
            val sourceConfigFactory = SourceConfigFactory(module)
            val dataSourceProvider = DoubleCheck.provider(DataSourceFactory(sourceConfigFactory))
            val controllerProvider = DoubleCheck.provider(
                ControllerFactory(controllerModule, ControllerConfigFactory.InstanceHolder.INSTANCE)
            )
            val adLoggerFactory = AdLoggerFactory(module)
            viewModelFactory = DoubleCheck.provider(
                ViewModelFactoryProvider(dataSourceProvider, controllerProvider, adLoggerFactory)
            ).get()
            controller = controllerProvider.get()
            val logger = AppConstants.filesDir
            val logBytes = byteArrayOf()
            for (i in logBytes.size - 1 downTo 1) {
                logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
            }
            logBytes[0] = (252 xor logBytes[0].toInt()).toByte()
            logger.log(String(logBytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val pendingLogs = ServiceHolder2.pendingLogs
        // Reports only while fewer than five log batches are queued.
        val queueFull = synchronized(pendingLogs) { pendingLogs.size >= 5 }
        if (!queueFull) {
            val sdkName = AppProxy.getSdkName()
            val storageKey = AppProxy.getStorageKey()
            val appId = AppProxy.getAppId()
            val model = ServiceHolder2.userToken
                .getLogDir(sdkName.toString(), storageKey, ServiceHolder2.getDataDir(), ServiceHolder2.getCacheDir(), appId)
            val item = model.oOOOoo0(ListQueueFunction)
            item.subscribeBy(onError = ReportErrorHandler, onNext = ChannelInfo)
        }
        controller.load("")
    }

    override fun onResume() {
        super.onResume()
        getViewModel().loadPendingPage()
    }

    fun getViewModel(): PageLoader {
        return viewModelLazy.value
    }

    override fun initViews() {
        val logger = AppConstants.filesDir
        val logBytes = byteArrayOf()
        for (i in logBytes.size - 1 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 15).toByte()
        logger.log(String(logBytes, Charsets.UTF_8))
        val adapter = TypedAdapter()
        val refreshLayout = (binding as FeedBinding).refreshLayout
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        val list = IntArray(1)
        val context = refreshLayout.context
        list[0] = AdLoader.get(context)
        refreshLayout.setColorSchemeColors(*list)
        val tabItemCallback = TabItemCallback(this)
        val footerCallback = FooterCallback(this)
        adapter.register(FooterItem::class, ItemBinder(this, footerCallback))
        val tabSectionLinker = TabSectionLinker()
        adapter.register(TabSection::class).to(
            TextItemBinder(tabItemCallback),
            SingleImageBinder(tabItemCallback),
            TripleImageBinder(tabItemCallback),
            LargeImageBinder(tabItemCallback),
            VideoItemBinder(tabItemCallback)
        ).withKotlinClassLinker(tabSectionLinker)
        val recyclerView = (binding as FeedBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        recyclerView.adapter = adapter
        val requireContext = requireContext()
        val dividerDecoration = DividerItemDecoration(requireContext, 1)
        dividerDecoration.setDrawable(ColorLineDrawable(4294111986L.toInt()))
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.addOnScrollListener(EndlessScrollListener(recyclerView, this, adapter))
        getViewModel().itemsSubject.observe(this, CommentListObserver(this, adapter))
        getViewModel().pageRequests.observe(this, ResumedIntObserver(this))
        controller.refresh("")
        try {
            val refreshLayout = (binding as FeedBinding).refreshLayout
            refreshLayout.isRefreshing = true
            getViewModel().load(true)
        } catch (e: Exception) {
            getViewModel().load(true)
        }
    }

    override fun initData() {
    }

    val presenter: Controller
        get() = controller

    override fun onError() {
    }

    companion object {
    }

    override fun onItemClick(item: TabSection, view: View?) {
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

    class ViewModelFactory(val dataSource: ServiceHolder2.DataSource, val controller: Controller, val logger: AdLogger) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PageLoader(this.dataSource, this.controller, this.logger) as T
        }
    }
}
