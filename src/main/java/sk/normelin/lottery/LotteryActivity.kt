/*
 * Shows a page whose fragment is resolved through ARouter. The activity colours the status bar,
 * and only on a fresh start adds the routed fragment full-screen with a fade.
 */
package sk.normelin.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.AppBaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.security.text.codec.impl.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, R.color.nsf)
        window.statusBarColor = statusBarColor
        if (savedInstanceState != null) return // the restored page stays

        // The cast is unconditional, so a route that yields null or a non-Fragment throws here.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 78)).navigation() as Fragment
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        // Allowing state loss lets the commit go through without throwing even after the
        // activity's state has been saved.
        ft.commitAllowingStateLoss()
    }

    override fun skipFragmentSetup() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
