package app.game.core.common.status

import android.net.ConnectivityManager
import app.base.core.common.di.holder.AppComponentHolder

/** Whether the app can take an answer now: the device has a working network connection. */
object AppStatus {
    val isReady: Boolean
        get() {
            val manager = AppComponentHolder.baseAppComponent.context.getSystemService(ConnectivityManager::class.java)
            return manager?.activeNetworkInfo?.isConnected == true
        }
}
