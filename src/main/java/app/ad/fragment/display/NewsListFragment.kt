/*
 * Shows one tab's content and attaches or drops a child page as the shared tab selection changes.
 * Arguments give the tab its position and name. Once data is ready, the fragment watches
 * PageStore's current position for the life of its view. When that position equals its own,
 * loadData shows the content and hands currentHolder updates to AdFragmentObserver; any other
 * position, or destroying the view, removes the child page.
 */
package app.ad.fragment.display

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.FragmentLauncher
import app.cache.LogTagHolder
import app.logging.log
import app.tabs.host.PageStore
import com.app.api.base.ApiViewModel
import com.app.api.base.binding.BindingFragment
import app.ui.databinding.ContentBinding
import app.util.text.codec.impl.TextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import androidx.fragment.app.FragmentTransaction
import support.strings.StringDecoder

class NewsListFragment : BindingFragment<ContentBinding, ApiViewModel>() {
    @JvmField
    var tabPosition = 0
    @JvmField
    var channelName = ""
    @JvmField
    var embeddedFragment: Fragment? = null

    private class TabChangeObserver(private val fragment: NewsListFragment) : Observer<Int> {
        override fun onChanged(value: Int) {
            // For example, with tabPosition 2, a value of 2 loads and a value of 0 removes this
            // tab's child page.
            if (value == fragment.tabPosition) {
                fragment.loadData()
            } else {
                fragment.removeEmbeddedFragment()
            }
        }
    }

    override fun setupListeners() {
        val args = arguments
        tabPosition = args?.getInt(StringDecoder.decode(byteArrayOf(), 142), 0) ?: 0
        channelName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 195), "") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.tf8
    }

    override fun createViewModel(): ApiViewModel {
        // Scoped to the activity, so every tab fragment in it gets the same instance.
        return ViewModelProvider(requireActivity()).get(AwardInfo::class.java)
    }

    override fun loadData() {
        (binding as ContentBinding).contentView.visibility = View.VISIBLE
        // the page for the config's news source, chosen again when the tab is shown without it
        if (embeddedFragment == null) {
            // Clearing first keeps repeated loadData calls from stacking extra observers on
            // currentHolder.
            PageStore.instance.currentHolder.removeObservers(viewLifecycleOwner)
            PageStore.instance.currentHolder.observe(viewLifecycleOwner, AdFragmentObserver(this))
        }
    }

    fun removeEmbeddedFragment() {
        embeddedFragment?.let { fragment ->
            val launcher = FragmentLauncher
            val fragmentManager = childFragmentManager
            LogTagHolder.log(
                TextDecoder.decode(byteArrayOf(), 94),
                StringDecoder.decode(byteArrayOf(), 188) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // also when the host is stopped: the view goes with its screen (onDestroyView)
                transaction.commitAllowingStateLoss()
            }
        }
        embeddedFragment = null
    }

    companion object {
        // Decoded once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 169)
            TextDecoder.decode(byteArrayOf(), 40)
            StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    override fun onDataReady() {
        val tabStore = PageStore.Companion
        // Bound to the view's lifecycle, so tab changes stop arriving once the view is destroyed.
        tabStore.instance.currentPosition.observe(getViewLifecycleOwner(), TabChangeObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view, so no child page is left held across
        // view recreation.
        removeEmbeddedFragment()
    }
}
