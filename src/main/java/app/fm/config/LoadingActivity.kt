/*
 * Shows a loading screen that runs two startup steps through StartupGate: one shows a dialog and
 * starts the ad-loading task, and the other waits for a remote config before moving to the main
 * route. Each step suspends in suspendCoroutine until a LiveData observer bound to this activity
 * resumes it. The retry button on the empty view calls loadConfig again, which builds a new gate.
 * The navigating flag and countdownTimer are shared by calls to the session observer.
 */
package app.fm.config

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.demo.app.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main.databinding.LoadingBinding
import app.base.AppBaseActivity
import com.common.lib.app.base.helper.StartupGate
import app.timeout.TimeoutCont
import app.ui.dialog.info.LoadingDialogFragment
import app.config.GoldBalanceManager
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/app/fm/config")
class LoadingActivity : AppBaseActivity() {

    private lateinit var binding: LoadingBinding
    private var countdownTimer: TimeoutCont.Drone? = null  // 保存倒计时实例
    /**
     * Lets only the first session callback of a waiting round schedule the countdown, and is
     * cleared again once a config arrives.
     */
    private val navigating = AtomicBoolean(false)

    /**
     * Steps are added in the order ConfigLoader then ReadyWaiter, and await runs in
     * lifecycleScope, so it ends with the activity.
     */
    fun loadConfig() {
        val runner = StartupGate(null)
        runner.addStep(ConfigLoader())
        runner.addStep(ReadyWaiter())
        lifecycleScope.launch {
            runner.await()
        }
    }
    /**
     * Clears the fullscreen flag and lets the window lay out past the screen bounds before the
     * content is inflated.
     */
    override fun onCreate() {
        window.attributes = window.attributes.apply {
            flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // The binding must exist before loadConfig, because ConfigObserver reads
        // binding.mainEmpty.
        binding = DataBindingUtil.setContentView(this, R.layout.wur)
        loadConfig()
        binding.mainEmpty.setBtnClickListener {
            loadConfig()

        }

    }


    private inner class ConfigLoader : StartupGate.Step() {
        /**
         * The step resumes only through ConfigObserver, so when sig is null nothing is observed
         * and the step stays suspended.
         */
        override suspend fun execute(): Any? = suspendCoroutine { cont ->
            val stepCont = StartupGate.StepContinuation(cont)
            GoldBalanceManager.loading.set(false)
            val sig = if (GoldBalanceManager.loading.get()) {
                GoldBalanceManager.eventTracker.log(oOOo0OO.ooO0Oo(byteArrayOf(), 107))
                null
            } else {
                val sig = MutableLiveData<Boolean>()
                val context = WeakReference<Context>(this@LoadingActivity).get()
                GoldBalanceManager.requireHostContext(context)
                val fm = GoldBalanceManager.getFragmentManager(context)
                val sc = GoldBalanceManager.getLifecycleScope(context)
                // Marks loading as in progress before the dialog appears and the task starts.
                GoldBalanceManager.loading.compareAndSet(false, true)
                val dlg = LoadingDialogFragment()
                dlg.showDialog(fm, oOOo0OO.ooO0Oo(byteArrayOf(), 78))
                // The task gets sig and dlg, so it can report its outcome through sig.
                sc.launch {
                    GoldBalanceManager.loadAdTask(sc,sig,dlg)
                }
                sig
            }

            sig?.observe(this@LoadingActivity, ConfigObserver(stepCont))
        }

        private inner class ConfigObserver(
            private val cont: Continuation<Any?>
        ) : Observer<Boolean> {

            /**
             * A true value resumes the step with true; a false value first shows the empty view
             * with the retry button, then resumes with false.
             */
            override fun onChanged(response: Boolean) {
                if (response) {
                    cont.resume(true)
                } else {
                    binding.mainEmpty.visibility = View.VISIBLE
                    cont.resume(false)
                }
            }
        }
    }


    private inner class ReadyWaiter : StartupGate.Step() {
        override suspend fun execute(): Any? = suspendCoroutine { cont ->
            val stepCont = StartupGate.StepContinuation(cont)
            SessionManager.sessionHolder.observe(this@LoadingActivity, MainNavigationObserver(stepCont))
        }

        private inner class MainNavigationObserver(
            private val cont: Continuation<Any?>
        ) : Observer<RemoteConfig?> {

            /**
             * For a null value followed by a config, the null call sets navigating and schedules
             * the 5000 ms timer. The later call skips scheduling, because navigating is already
             * true. It then cancels the timer, opens /app/main, finishes and resumes the step.
             */
            override fun onChanged(policy: RemoteConfig?) {
                if (navigating.compareAndSet(false, true)) {
                    countdownTimer = TimeoutCont(lifecycleScope).schedule(5000L) {
                    }
                }

                policy?.let {
                    navigating.set(false)
                    countdownTimer?.cancel()
                    ARouter.getInstance().build("/app/main").navigation()
                    finish()
                    cont.resume(false)
                }
            }
        }


    }
}
