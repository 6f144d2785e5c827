package app.running.module.purse.home.ui

import android.view.View
import com.mc.cpyr.running.module_purse.view.PurseFragment

/** The nickname while no user is signed in (it reads as the login prompt): starts the WeChat sign-in as the login entry does. */
class NicknameClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.wxManager.fetchConfig(fragment.loginCallback, true)
    }
}
