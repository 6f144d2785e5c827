/*
 * Abstract base for tab fragments that inflate a feed layout and turn a subclass-supplied feedUrl
 * into a result for a ResultConsumer. Subclasses provide feedUrl and may override
 * shouldShowPlaceholder and onCleanup. When initData runs, it logs the URL and shows the content
 * view. It then either builds a fragment result at once through TabFragmentHost or launches
 * FeedLoadLambda in the activity's lifecycleScope with the activity-scoped TabContainerViewModel.
 */
package norvarex.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseFragment2
import app.lib.core.databinding.FeedFragmentBinding
import app.lifecycle.util.LogHelper
import app.tabs.host.TabFragmentHost
import app.ad.functional.Result2
import app.text.decode.bytes.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO

abstract class AboutBindingFragment : BaseFragment2<FeedFragmentBinding>() {
    abstract val feedUrl: String

    /**
     * Scoped to the activity, so every fragment under the same activity shares one
     * TabContainerViewModel; lazy, so it is first resolved when initData reads it, once the
     * fragment is attached.
     */
    private val viewModel: TabContainerViewModel by lazy { ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FeedFragmentBinding {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // machinery attaches the view.
        val result = DataBindingUtil.inflate<FeedFragmentBinding>(inflater, R.layout.xc0, container, false)
        val mViewPlaceholder = result.placeholderView
        // Visibility is decided once, at inflation; overriding shouldShowPlaceholder has no effect
        // on a view that already exists.
        if (this.shouldShowPlaceholder()) {
            mViewPlaceholder.visibility = View.VISIBLE
        } else {
            mViewPlaceholder.visibility = View.GONE
        }

        return result
    }

    open fun shouldShowPlaceholder() : Boolean {
        return false
    }

    fun showContent() {
        val viewPlaceholder = binding.contentView
        viewPlaceholder.visibility = View.VISIBLE
    }

    override fun initData() {
        LogHelper.logInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 104), ByteStringDecoder.decode(byteArrayOf(), 7) + this.feedUrl)
        this.showContent()
        val value = viewModel
        val activity = requireActivity()
        val url = feedUrl
        // Both branches below deliver their result to this one consumer.
        val consumer = ResultConsumer(this)
        // A matching URL is answered at once with a fragment; any other one is loaded in a coroutine.
        if (url == ByteStringDecoder.decode(byteArrayOf(), 148)) {
            val fragment = TabFragmentHost.instance.createFragment(0, oOOo0OO.ooO0Oo(byteArrayOf(), 76))
            val result = if (fragment != null) {
                // Status 0 carries the created fragment; status 1 carries only a message and is
                // used when the host returns null.
                Result2<Fragment>(0, ByteStringDecoder.decode(byteArrayOf(), 185), fragment)
            } else {
                Result2<Fragment>(1, oOOo0OO.ooO0Oo(byteArrayOf(), 40))
            }
            consumer.accept(result)
        } else {
            // Launched in the activity's scope, so the load is cancelled only when the activity is
            // destroyed, not when this fragment's view goes away.
            activity.lifecycleScope.launch {
                FeedLoadLambda(value, activity, url, consumer).invokeSuspend()
            }
        }
    }

    override fun onCleanup() {
    }

    /**
     * onCleanup is a hook for subclasses and runs only after super.onDestroyView has finished.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.onCleanup()
    }

    companion object {
        @JvmField
        val defaultFlag: Int = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 215)
        }
    }
}
