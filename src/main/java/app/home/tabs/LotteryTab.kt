/*
 * Home tab for the lottery dial with type 1307 and a lottery icon. It offers a routed fragment
 * only to a logged-in user while AppProxy.isStartAllowed() is false, and a tap on it reports a
 * banner tap.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.config.online.SessionManager
import app.fragment.router.RouteFragmentSource
import app.stats.store.EventReporter
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable

class LotteryTab : FragmentTab() {

    override fun getType(): Int {
        return 1307
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_lottery
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        val session = SessionManager.currentSession()
        // A missing session or user makes the safe-call chain yield null, and null == true is
        // false, so both count as logged out.
        val loggedIn = session?.currentUser()?.isLoggedIn() == true
        // Both conditions must hold. Logged in with isStartAllowed() false routes to
        // /lottery/dial, and every other combination yields null.
        return if (loggedIn && !AppProxy.isStartAllowed()) {
            RouteFragmentSource("/lottery/dial")
        } else {
            null
        }
    }

    override fun trackTab() {
        EventReporter.reportBannerTapped()
    }
}
