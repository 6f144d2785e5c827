package com.mc.cpyr.running.common.wallet

import android.content.Context
import androidx.fragment.app.Fragment
import app.timeout.HandlerCache as CacheHolder
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the wallet page in the page container, as the splash hands its page on. */
object WalletNavigator {
    fun open(context: Context) {
        val page = ARouter.getInstance().build("/wallet/fm/home").navigation() as? Fragment ?: return
        CacheHolder.getInstance().put("Contain:Fragment", page)
        ARouter.getInstance().build("/base/page/container").navigation(context)
    }
}
