package app.overlay

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.AppBaseActivity
import app.debug.EventDispatcher
import app.host.ActivityLifecycleAware
import app.intent.token.IntentTokenStore
import app.kv.keys.Keys
import app.kv.keys.Labels
import app.kv.keys.Placeholder
import app.log.DebugLog
import app.popup.Callback
import app.task.cache.TaskRegistry
import app.tasks.dispatch.TaskDispatcher
import app.text.cipher.ByteCipher
import app.text.codec.StringCodec
import app.timeout.HandlerCache
import app.timeout.OneShotRunnable
import app.util.bytes.ByteScrambler
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO
import org.greenrobot.eventbus.EventBus

/**
 * 透明/半透明 Activity，用于以弹窗形式展示 Fragment。
 *
 * 要展示的 Fragment 及窗口参数（动画、重力、内边距、是否全屏等）从 [HandlerCache] 中读取。
 */
class TransparentActivity : AppBaseActivity(), KHReceiver.Callback, ActivityLifecycleAware, IOutApp {

    private val kh = lazy { KHReceiver(oOOo0OO.ooO0Oo(byteArrayOf(), 113), this) }

    private var targetName: String = ""
    private var enterAnim: Int = 0
    private var exitAnim: Int = 0
    private var showDimBackground: Boolean = false
    private var closeOnBack: Boolean = false
    private var enableDim: Boolean = true
    private var gravity: Int = Gravity.CENTER
    private var lp: Int = 0
    private var rp: Int = 0
    private var tp: Int = 0
    private var bp: Int = 0
    private var fullScreen: Boolean = false

    private var currentFragment: Fragment? = null

    override fun getWindowMode(): Int = 2

    /**
     * 收到 KHReceiver 回调时直接结束 Activity（无退出动画）。
     */
    override fun deliver(args: String) {
        DebugLog.print(oOOo0OO.ooO0Oo(byteArrayOf(), 240))
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    private val closeable = AtomicBoolean(true)
    override fun isCloseable(): Boolean = closeable.get()
    override fun setCloseable(bCloseable: Boolean) { closeable.set(bCloseable) }

    val args: Map<String, String>
        get() {
            val value01 = targetName.takeIf { it.isNotEmpty() }
                ?: StringCodec.decode(byteArrayOf(), 4)
            val key01 = StringCodec.decode(byteArrayOf(), 152)

            return arrayMapOf(key01 to value01)
        }

    override fun dispatchFragmentEvent() {
        currentFragment?.let {
            EventBus.getDefault().post(Placeholder())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 取消上一个未完成的任务
        val registry = TaskRegistry.instance
        HandlerCache.getInstance().remove(oOOo0OO.ooO0Oo(byteArrayOf(), 67))
        val entry = try {
            registry.stack.pop()
        } catch (e: Exception) {
            null
        }
        if (entry != null) {
            entry.job.cancel()
        }

        val startMsg = byteArrayOf()
        ByteScrambler.unscramble(startMsg, 117)
        DebugLog.print(String(startMsg, Charsets.UTF_8))
        val startEvent = byteArrayOf()
        EventDispatcher.dispatchEvent(ByteCipher.decodeToString(startEvent, 193, startEvent, Charsets.UTF_8), args)

        // Intent 中没有令牌时直接结束
        if (IntentTokenStore.recordIncomingToken(intent).isEmpty()) {
            val rejectMsg = byteArrayOf()
            ByteScrambler.unscramble(rejectMsg, 238)
            DebugLog.print(String(rejectMsg, Charsets.UTF_8))
            finish()
            return
        }

        // fragment 参数
        targetName = HandlerCache.getInstance().take(Keys.SCREEN_NAME) as? String ?: ""

        val inFragment = HandlerCache.getInstance().take(Keys.FRAGMENT) as? Fragment

        showDimBackground = HandlerCache.getInstance().take(Keys.dimBackground) as? Boolean ?: false

        closeOnBack = HandlerCache.getInstance().take(Keys.closeOnBack) as? Boolean ?: false

        enableDim = HandlerCache.getInstance().take(Keys.enableDim) as? Boolean ?: true

        enterAnim = HandlerCache.getInstance().take(Keys.ENTER_ANIM) as? Int ?: 0

        exitAnim = HandlerCache.getInstance().take(Keys.EXIT_ANIM) as? Int ?: 0

        gravity = HandlerCache.getInstance().take(Keys.GRAVITY) as? Int ?: Gravity.CENTER

        lp = HandlerCache.getInstance().take(Keys.lp) as? Int ?: 0

        rp = HandlerCache.getInstance().take(Keys.rp) as? Int ?: 0

        tp = HandlerCache.getInstance().take(Keys.tp) as? Int ?: 0

        bp = HandlerCache.getInstance().take(Keys.bp) as? Int ?: 0

        fullScreen = HandlerCache.getInstance().take(Keys.fullScreen) as? Boolean ?: false

        if (inFragment == null) {
            val missingEvent = byteArrayOf()
            EventDispatcher.dispatchEvent(ByteCipher.decodeToString(missingEvent, 184, missingEvent, Charsets.UTF_8), args)

            if (targetName == Labels.label03) {
                val nameBytes = byteArrayOf()
                ByteScrambler.unscramble(nameBytes, 242)
                EventDispatcher.recordName(String(nameBytes, Charsets.UTF_8))
            }

            closeWithExitAnimation()
            return
        }

        currentFragment = inFragment

        overridePendingTransition(enterAnim, 0)

        if (enableDim) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.75F)
            }
        }

        window.run {
            val params = attributes
            params.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
            attributes = params
        }

        val tag = oOOo0OO.ooO0Oo(byteArrayOf(), 48)
        val fm = supportFragmentManager

        if (fm.findFragmentByTag(tag) == null) {
            val transaction = fm.beginTransaction()
            transaction.add(android.R.id.content, inFragment, tag)
            transaction.commitAllowingStateLoss()
        }

        val shownEvent = byteArrayOf()
        EventDispatcher.dispatchEvent(ByteCipher.decodeToString(shownEvent, 95, shownEvent, Charsets.UTF_8), args)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeOnBack) {
                closeWithExitAnimation()
            } 
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    private val applyWindowLayout: Runnable = object : OneShotRunnable() {
        override fun execute() {
            window?.let { win ->
                if (!fullScreen) {
                    win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                } else {
                    win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                }

                win.setGravity(gravity)
                win.decorView.setPadding(lp, tp, rp, bp)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        applyWindowLayout.run()

        lifecycleScope.launch {
            delay(500)
            kh.value.bindLifecycle(this@TransparentActivity)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        DebugLog.print(StringCodec.decode(byteArrayOf(), 252))

        val f = currentFragment
        if (f is Callback) {
            f.onHostStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val id = intent?.getIntExtra(TaskDispatcher.TAG, -1)
        id?.let {
            TaskDispatcher.cancel(it)
        }
    }

    override fun onHostReady() {
    }

    override fun closeWithExitAnimation() {
        finish()
        overridePendingTransition(0, exitAnim)
    }
}
