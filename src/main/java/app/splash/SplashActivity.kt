/*
 * Shows the splash screen: it sets fullscreen flags, inflates the splash layout, mirrors the view
 * model's progress into a bar and a percentage label, and starts a coroutine that fetches network
 * time. pickContainerTarget resolves a fragment through ARouter, caches it and opens the container
 * page.
 */
package app.splash

import android.os.Build
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.norvarex.ui.SimpleStartupActivity
import app.R
import app.timeout.HandlerCache as CacheHolder
import app.base.core.page.nav.NaviContext
import app.display.launchSafely as launchInScope
import app.login.nav.SessionManager as NetTimeManager
import app.main.databinding.SplashBinding
import app.main.ui.splash.SplashViewModel

/**
 * *
 * 启动页面
 */
class SplashActivity : SimpleStartupActivity() {
    lateinit var binding: SplashBinding

    /**
     * Lazy creation builds the view model on first use in initView, and an activity-scoped
     * provider keeps it across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }


    override fun pickContainerTarget(): Int {
        val nav = NaviContext(this)
        val frag = ARouter.getInstance()
            .build("/app/fm/config")
            .navigation() as? Fragment
        if (frag != null) {
            // The fragment is cached under this key before the container page is opened, and if
            // the route gives no Fragment, nothing is cached or opened.
            CacheHolder.getInstance().put("Contain:Fragment", frag)
            val postcard = nav.router.build("/base/page/container")
            postcard.navigation(nav.baseContext)
        }
        // The method returns 0 in every case.
        return 0
    }


    /**
     * 初始化
     */
    override fun initView() {
        // 沉浸式全屏
        window.decorView.systemUiVisibility = 5638

        // Cutout modes exist only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )
        viewModel.progress.observe(this, Observer<Float> {
            // The float is truncated, so 42.7 shows 42 on the bar and "42%" in the text.
            binding.splashProgress.progress = it.toInt()
            binding.splashProgressTv.text = "正在计算步数..." + it.toInt() + "%"
        })
        val delay = NetTimeManager.manager.networkDelay()
        // Cancelling any earlier job keeps repeated initView calls from running two fetches at
        // once.
        viewModel.job?.cancel()
        viewModel.job = viewModel.launchInScope {
            viewModel.getNetTime(delay)
        }
    }

    override fun getLocalEvents() = emptyArray<String>()
}
