package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.fragment.router.RouteFragmentSource
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable
import app.util.text.codec.ByteStringDecoder

/**
 * Home tab with type 1300 and a running icon. Unlike the other tabs, it always returns a presenter
 * and picks one of two routes by AppProxy.isStartAllowed().
 */
class VestTab : FragmentTab() {

    override fun getType(): Int {
        return 1300
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_running
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        // Both branches are non-null. true routes to /vestA07/fm07/home07, and false routes to
        // /vestB1/fm/home.
        return if (AppProxy.isStartAllowed()) RouteFragmentSource("/vestA07/fm07/home07") else RouteFragmentSource("/vestB1/fm/home")
    }

    override fun trackTab() {
        // Records two names, the decoded one first and then the literal "nav_running".
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 36))
        EventDispatcher.recordName("nav_running")
    }
}
