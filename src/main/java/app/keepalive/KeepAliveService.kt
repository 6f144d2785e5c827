/*
 * Runs as a foreground service. startService launches it, using the foreground variant from
 * Android O. onStartCommand promotes it with a notification, and onCreate registers a date-change
 * receiver and dispatches recurring work. onDestroy drops the foreground state and the
 * registration.
 */
package app.keepalive

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import app.alive.dispatch.TaskDispatcher
import app.alive.scheduler.WorkScheduler
import app.base.core.common.di.holder.AppComponentHolder
import app.notification.KeepAliveNotificationFactory
import app.receiver.TimeTickReceiver

class KeepAliveService : Service() {
    @JvmField
    val keepAliveNotificationFactory = KeepAliveNotificationFactory()

    @JvmField
    val dateChangeReceiver = TimeTickReceiver()

    override fun onCreate() {
        super.onCreate()
        val dateChangeFilter = IntentFilter()
        dateChangeFilter.addAction(Intent.ACTION_DATE_CHANGED)
        registerReceiver(dateChangeReceiver, dateChangeFilter)
        // the notification's update work (com.xd.run.service.NotifyUpdateWork), which then runs again each minute
        TaskDispatcher.dispatch(WorkScheduler.build(60))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        // The receiver registered in onCreate must be released here, because a service that is
        // destroyed still holding a registration leaks it.
        unregisterReceiver(dateChangeReceiver)
    }

    companion object ServiceStarter {
        @JvmStatic
        fun startService(context: Context, serviceIntent: Intent) {
            try {
                // From Android O, startForegroundService lets the service start from the
                // background, but the service must then call startForeground soon after, which
                // onStartCommand does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            } catch (throwable: Exception) {
                // Failures are logged and swallowed, so callers get no signal that the service did
                // not start.
                AppComponentHolder.Logger.logError(throwable, "error start service.1")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // This runs on every start command. The fixed id 33841 means repeated calls replace
            // the same notification rather than adding new ones.
            startForeground(33841, keepAliveNotificationFactory.createNotification())
        } catch (throwable: Exception) {
            AppComponentHolder.Logger.logError(throwable, "start fg server error")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
