/*
 * Builds an ongoing notification titled with the app name on the "keep_alive" channel. On Android
 * O and later it first creates that channel at minimum importance.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.base.core.common.di.holder.AppComponentHolder
import cn.dwkandroidrwd.hypctsoptic.R

/** The notification the keep-alive service runs in the foreground with. */
class KeepAliveNotificationFactory {

    fun createNotification(): Notification {
        val context = AppComponentHolder.baseAppComponent.context()
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; the platform accepts an existing channel id again instead of
            // failing.
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN))
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "keep_alive"
    }
}
