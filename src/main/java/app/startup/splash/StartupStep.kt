/*
 * execute logs the user id, registers a completion callback on SessionManager, clears a stored
 * flag and then tries to start a session. If the start returns false, it observes ad results and
 * load-time events on the activity, launches the session's load in the activity's lifecycle scope
 * and initialises the SDK if needed. The registered callback later decrements the shared pending
 * count and runs onDone.
 */
package app.startup.splash

import androidx.lifecycle.lifecycleScope
import app.repo.kv.lite.PrefStore as FlagStore
import app.timeout.OneShotRunnable
import app.ad.functional.ConsumerAction
import app.main.ad.loader.core.AdLoadManager
import app.login.nav.SessionObserver as ChainedHelper
import app.login.nav.PermissionRequester
import app.login.nav.TimeoutObserver as SessionEventConsumer
import app.login.nav.SessionManager
import app.login.nav.load
import app.debug.AppProxy
import app.debug.AppProxy as SdkSession
import app.config.online.SessionManager as EventHub
import com.vellafen.norvarex.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import app.security.strings.codec.impl.ByteStringDecoder
import o0O00o00.oO0o0o.oOOo0OO

class StartupStep(
    val holder: SimpleStartupActivity.StepHolder,
    val pendingCount: AtomicInteger,
    val onDone: Runnable
) : OneShotRunnable() {
    override fun execute() {
        PermissionRequester.instance.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 252) +
                    holder.name.userId + oOOo0OO.ooO0Oo(byteArrayOf(), 145)
        )

        AppProxy.resolveSdkName(oOOo0OO.ooO0Oo(byteArrayOf(), 224))
        val session = SessionManager.instance
        val activity = holder.activity

        val sessionCallback = ConsumerAction<Boolean> {
            pendingCount.decrementAndGet()
            onDone.run()
        }

        // The callback is assigned before startSession is called, so it is already in place when
        // the session reports back.
        session.pendingCallback = sessionCallback
        // The flag is reset to false before each attempt to start a session.
        FlagStore.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 177), false)
        val started = session.startSession(
            oOOo0OO.ooO0Oo(byteArrayOf(), 90),
            false
        )
        if (!started) {
            AdLoadManager.instance.resultEvent.observe(activity, ChainedHelper<Any>(session))
            val eventHub = EventHub
            EventHub.loadTimes.observe(activity, SessionEventConsumer<Any>(session))
            // The job is stored on the session and runs in lifecycleScope, so it is cancelled when
            // the activity is destroyed.
            session.sessionJob = activity.lifecycleScope.launch { session.load() }
            ByteStringDecoder.decode(byteArrayOf(), 86)
            SdkSession.initSdkIfNeeded()
        }
    }
}
