package app.running.module.purse.home.ui

import android.view.View
import com.mc.cpyr.running.module_purse.view.PurseFragment

/** The wallet's login entry, shown while no user is signed in: starts the WeChat sign-in, whose outcome the page shows. */
class LoginClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.wxManager.fetchConfig(fragment.loginCallback, true)
    }
}
