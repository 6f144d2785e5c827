package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.config.online.SessionManager
import app.fragment.router.RouteFragmentSource
import app.stats.store.EventReporter
import app.debug.EventDispatcher
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable
import app.util.text.codec.ByteStringDecoder

/**
 * Home tab for phrases with type 1303 and a phrase icon. It routes to /phrase/new only for a
 * logged-in user while AppProxy.isStartAllowed() is false, and a tap both reports a banner tap and
 * records a decoded name.
 */
class PhraseTab : FragmentTab() {

    override fun getType(): Int {
        return 1303
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_phrase
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        val session = SessionManager.currentSession()
        // A null session or user makes the chain yield null, and comparing it with true gives
        // false, so it is treated as logged out.
        val loggedIn = session?.currentUser()?.isLoggedIn() == true
        return if (loggedIn && !AppProxy.isStartAllowed()) {
            // Reached only when the user is logged in and isStartAllowed() is false; every other
            // case falls to null.
            RouteFragmentSource("/phrase/new")
        } else {
            null
        }
    }

    override fun trackTab() {
        // The banner-tap report runs first and the decoded name is recorded after it, one event
        // per call to each.
        EventReporter.reportBannerTapped()
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 38))
    }
}
