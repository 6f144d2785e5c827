// Stand-in for the app-proxy SDK's starter (not available): it starts the proxy's background works, each once, in place of
// any run still waiting, as their own rescheduling keeps each going after its run: the session (ATOnlineUpdateWork), the
// online config (OlCfgUpdateWork), the SDK config (SdkConfigUpdateWork) and the daily alive record (AppAliveWork).
// WorkManager is set up before the app starts by the manifest's start-up provider (WorkManagerInitializer); on a host that
// installs no content providers (Robolectric), there is no WorkManager to enqueue in and it starts nothing.
package app.proxy.core

import androidx.work.impl.WorkManagerImpl
import app.alive.scheduler.WorkScheduler
import app.base.core.common.di.holder.AppComponentHolder
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import core.online.config.base.work.UpdateScheduler
import core.proxy.app.runtime.work.ConfigWorkScheduler

object ProxyStarter {
    @JvmStatic
    fun start(lsn: String) {
        if (WorkManagerImpl.getInstance() == null) return
        ATOnlineUpdateWork.enqueue(AppComponentHolder.baseAppComponent.appContext(), 0)
        UpdateScheduler.schedule(0)
        ConfigWorkScheduler.schedule(0)
        WorkScheduler.scheduleAppAlive(0)
    }
}
