package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.fragment.router.RouteFragmentSource
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable
import platform.text.StringDecoder
import app.newtab.tabs.TabUtils
import app.log.VLog

/**
 * Home tab for news with type 4 and a news icon. It offers a routed fragment only when TabUtils
 * holds tab info for type "4" and AppProxy.isStartAllowed() is false, and it logs that outcome
 * each time.
 */
class NewsTab : FragmentTab() {

    override fun getType(): Int {
        return 4
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_news
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        // The lookup key "4" matches getType, so a missing entry for this type hides the routed
        // fragment.
        val config = TabUtils.findInfoByType("4")
        val validConfig = config != null && !AppProxy.isStartAllowed()
        // Logs the combined result, so "false" does not tell whether the config was absent or
        // isStartAllowed() was true.
        VLog.scoped("home:tab:news").i("news config $validConfig")
        return if (validConfig) RouteFragmentSource("/redpacket/news/loader") else null
    }

    override fun trackTab() {
        // Records a name that StringDecoder decodes with argument 166.
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 166))
    }

    companion object
}
