/*
 * Shows tab pages in a tab layout and view pager, loading the tab list from an attached source. On
 * resume, if no load is running and the tab layout has no tabs, it shows the loading view and
 * subscribes to the source's load. Results go to TabsConsumer and errors to ErrorConsumer2 on the
 * main thread, and LoadFinishAction runs at the end. In every other case it attaches a pager
 * adapter built from pendingItems, or refreshes the page already shown. attachRepository must run
 * before resume for a load to start, and callback must be set before any failure arrives.
 */
package app.comment.data

import CommentTabs
import TabRepository
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.drawable.GravityDrawable
import app.base.state.LoadingView
import app.base.ui.ActivityGetter
import app.base.ui.ActivityProvider
import app.base.ui.BaseBindingFragment
import app.comment.data.databinding.FragmentTabsBinding
import app.shared.logging.core.impl.log.LogCenter
import app.comment.text.TextScaleHelper
import app.comment.widget.tab.TabStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class TabFragment : BaseBindingFragment(), LoadingView {
    var items: List<TabPage>? = null
    var disposable: Disposable? = null
    var dataSource: TabRepository.Source? = null
    lateinit var callback: CommentTabs.Callback
    /**
     * Passed unchanged to each new TabPagerAdapter.
     */
    var useCache = false
    var config: TabStyle = CommentTabs.defaultStyle
    /**
     * When false, showContent hides the header view; nothing here shows it again.
     */
    var initialized = true
    /** The feed source that RequestConfigFactory picks (the CPU channels or the package's own feed); the page reads none of it. */
    var itemSource: ServiceHolder2.TabSource? = null

    /** The tab list that the page loads (its [dataSource]). */
    fun attachRepository(repository: TabRepository.Source) {
        dataSource = repository
    }

    /**
     * Read by createAdapter; while it holds null no adapter is created.
     */
    val pendingItems = AtomicReference<List<TabPage>>()
    val binding: FragmentTabsBinding get() = binding() as FragmentTabsBinding

    init {
        // The listener keeps the last scale from onTextScaled and applies it to the tab layout on
        // onScaleChanged only when it is above 1, so the starting 1f never changes the layout.
        TextScaleHelper().apply {
            onScaleChangedListener = object : TextScaleHelper.Listener {
                var scale = 1f
                override fun onScaleChanged() {
                    if (scale > 1f) (binding() as FragmentTabsBinding).tabLayout.apply {
                                o0O00Ooo = scale
                            }
                }

                override fun onTextScaled(view: TextView, scale: Float) {
                    this.scale = scale
                }
            }
        }
    }

    override fun showLoading() {
        (binding() as FragmentTabsBinding).loadingView.visibility = View.VISIBLE
    }

    companion object {
        init {
            // XOR-chained bytes, decoded in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (255 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // The view is inflated without attaching it to the group, so the fragment system adds it.
        val binding: FragmentTabsBinding = ViewDataBinding.inflateInternal(inflater, cn.dwkandroidrwd.hypctsoptic.R.layout.wp8, group, false, null)
        return binding
    }

    fun createAdapter(): TabPagerAdapter? {
        // Returning null leaves the pager without an adapter, and onResume tries again on the next
        // resume.
        if (pendingItems.get() == null) return null
        return TabPagerAdapter(childFragmentManager,
                lifecycle, pendingItems.get(),
                ActivityProvider(
                        lazy(ActivityGetter(this))), config, useCache
        )
    }

    /**
     * Both arguments are ignored; finishing, with or without an error, only hides the loading
     * view.
     */
    override fun onLoadFinished(refresh: Boolean, error: Throwable?) {
        (binding() as FragmentTabsBinding).loadingView.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogCenter.instance.logger()
                .info(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 175) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        // There is no binding when the view was never created or is already gone.
        if (bindingOrNull == null) return
        (binding() as FragmentTabsBinding).viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        val current = disposable
        // For example, on the first resume the disposable is null and there are 0 tabs, so a load
        // starts. A later resume after that load ended, with tabs present, falls through to the
        // adapter step. A load that is still running also falls through.
        if (current == null || current.isDisposed) {
            if ((binding() as FragmentTabsBinding).tabLayout.tabCount <= 0) {
                val source = dataSource
                // Without a source only a warning is logged; no loading view is shown and the
                // pager is left as it is.
                if (source == null) {
                    LogCenter.instance.logger()
                            .warn(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 79))
                } else {
                    showLoading()
                    disposable = source.load()
                            .compose(lifecycleTransformer())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(LoadFinishAction(this))
                            .subscribe(TabsConsumer(this), ErrorConsumer2(this), Functions.EMPTY_ACTION)
                }
                // Skips adapter setup, which waits for a later resume.
                return
            }
        }
        (binding() as FragmentTabsBinding).viewPager
                .apply {
                    if (adapter == null)
                        adapter = createAdapter()
                    else adapter?.notifyItemChanged(currentItem)
                }
    }

    override fun showContent() {
        if (!initialized)
            (binding() as FragmentTabsBinding).headerView.visibility = View.GONE
        (binding() as FragmentTabsBinding).tabLayout.apply {
            val currentBackground: Drawable? = background
            // The existing background is wrapped once, using a transparent ColorDrawable(0) when
            // there is none, and later calls reuse the wrapper.
            val wrapper = if (currentBackground !is GravityDrawable) {
                GravityDrawable(currentBackground ?: ColorDrawable(0)).also {
                    background = it
                }
            } else currentBackground
            // 48 is the value of Gravity.TOP; the drawable is invalidated only when the gravity
            // actually changes.
            if (wrapper.gravity != 48) {
                wrapper.gravity = 48
                wrapper.invalidateSelf()
            }
        }
    }

    /**
     * The empty state leaves every view as it is.
     */
    override fun showEmpty() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
