/*
 * Shows a HotNewsFragment filling android.R.id.content and passes the intent's string extra to it
 * through the fragment's arguments. initParam reads the extra, using an empty string when it is
 * missing, logs it through DefaultTabName and then shows the fragment. The view, listener and data
 * hooks are left empty.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.cache.FragmentLauncher
import app.tabs.host.DefaultTabName
import com.app.api.base.BaseLifecycleActivity
import app.news.feature.hot.ui.view.HotNewsFragment
import app.util.text.cipher.strings.StringCipher
import o0O00o00.oO0o0o.oOOo0OO

class HotNewsActivity : BaseLifecycleActivity() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 207)
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {

        val extraText = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 246)) ?: ""
        // 页面
        DefaultTabName.i(
            oOOo0OO.ooO0Oo(byteArrayOf(), 132),
            oOOo0OO.ooO0Oo(byteArrayOf(), 126) + extraText
        )
        // Every call builds a new fragment, so each new intent shows an instance built from its
        // own extra.
        FragmentLauncher.showFragment(
            supportFragmentManager,
            HotNewsFragment().apply {
                arguments = Bundle().apply {
                    putString(StringCipher.decode(byteArrayOf(), 81), oOOo0OO.ooO0Oo(byteArrayOf(), 6))
                    putString(StringCipher.decode(byteArrayOf(), 253), extraText)
                }
            },
            android.R.id.content
        )
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without replacing the stored intent, the rerun of initParam would read the old intent's
        // extra.
        setIntent(intent)
        initParam(null)
    }
}
