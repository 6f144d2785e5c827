/*
 * Supplies tab pages to the tab host: each position gets a new NewsListFragment carrying its
 * position and name, and readiness checks go to NewsCacheManager.
 */
package app.news.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tabs.host.FragmentProvider
import app.ad.functional.ConsumerAction
import app.news.manager.NewsCacheManager
import app.ad.fragment.display.NewsListFragment
import app.util.text.codec.impl.TextDecoder
import support.strings.StringDecoder

class NewsTabFactory : FragmentProvider {
    override fun createFragment(position: Int, tabName: String): Fragment {
        val args = Bundle()
        args.putInt(StringDecoder.decode(byteArrayOf(), 248), position)
        args.putString(TextDecoder.decode(byteArrayOf(), 171), tabName)
        val fragment: Fragment = NewsListFragment()
        fragment.arguments = args
        return fragment
    }

    override fun fetchReady(cb: ConsumerAction<Boolean?>) {
        // The callback is passed through unchanged, so NewsCacheManager decides when and with what
        // value it fires.
        NewsCacheManager.Companion.instance.load(cb)
    }
}
