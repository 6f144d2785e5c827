/*
 * Sets the content view from getLayoutId before calling initViews, then passes the saved state to
 * initData; subclasses supply all three and can use a lazily built LoadingDialog.
 */
package app.ui.base.binding

import android.os.Bundle
import app.base.AppBaseActivity
import app.ui.dialog.LoadingDialog

abstract class BaseActivity : AppBaseActivity() {
    
    val viewModel by lazy {
        LoadingDialog(this)
    }
    
    override fun initView() {
        setContentView(getLayoutId())
        initViews()
    }
    
    override fun setupActivity(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }
    
    abstract fun getLayoutId(): Int
    
    abstract fun initViews()
    
    abstract fun initData(savedInstanceState: Bundle?)
}
