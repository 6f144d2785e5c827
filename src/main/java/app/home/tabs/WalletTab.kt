package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.fragment.router.RouteFragmentSource
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable
import platform.text.StringDecoder

/**
 * Home tab for the wallet with type 1304 and a wallet icon. Its fragment is routed only while
 * AppProxy.isStartAllowed() is false, and a tap records a decoded event name.
 */
class WalletTab : FragmentTab() {

    override fun getType(): Int {
        return 1304
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_wallet
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        // Example: isStartAllowed() false routes to /wallet/fm/home, and true yields no presenter.
        return if (AppProxy.isStartAllowed()) null else RouteFragmentSource("/wallet/fm/home")
    }

    override fun trackTab() {
        // Records a name that StringDecoder decodes with argument 142.
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 142))
    }
}
