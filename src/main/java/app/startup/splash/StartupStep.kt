package app.startup.splash

import androidx.lifecycle.lifecycleScope
import app.framework.common.core.store.prefs.kv.FlagStore
import app.timeout.OneShotRunnable
import app.ad.functional.ConsumerAction
import app.main.ad.loader.core.AdLoadManager
import app.main.startup.session.ChainedHelper
import app.login.nav.PermissionRequester
import app.main.startup.session.SessionEventConsumer
import app.main.startup.session.SessionManager
import app.debug.AppProxy
import app.sdk.open.core.SdkSession
import app.sdk.open.core.events.EventHub
import app.sdk.open.core.tracking.TrackingState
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

        session.pendingCallback = sessionCallback
        val trackingState = TrackingState
        FlagStore.setFlag(ByteStringDecoder.decode(byteArrayOf(), 177), false)
        val started = session.startSession(
            oOOo0OO.ooO0Oo(byteArrayOf(), 90),
            false
        )
        if (!started) {
            AdLoadManager.instance.resultEvent.update(activity, ChainedHelper(session))
            val eventHub = EventHub
            EventHub.stateEvent.update(activity, SessionEventConsumer(session))
            session.loadJob = activity.lifecycleScope.launch { session.load() }
            ByteStringDecoder.decode(byteArrayOf(), 86)
            SdkSession.start()
        }
    }
}
