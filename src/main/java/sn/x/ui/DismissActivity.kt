/*
 * Shows the gyy layout and closes itself when its ggj view is clicked.
 */
package sn.x.ui

import android.os.Bundle
import android.view.View
import app.ui.base.binding.BaseActivity
import app.login.nav.debounceClicks
import cn.dwkandroidrwd.hypctsoptic.R

class DismissActivity : BaseActivity() {
    /**
     * The view is assigned in initViews, so reading it before that call throws.
     */
    lateinit var dismissView: View

    override fun initViews() {
        dismissView = findViewById(R.id.ggj)
        debounceClicks(dismissView) {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.gyy
}
