/*
 * Fetches the remote config on appCoroutineScope and stores it through SessionManager on
 * Dispatchers.Default, catching and printing any failure instead of throwing it.
 */
package app.config.online

import com.xd.run.app.App as MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载在线配置
 *
 * @param onCompletion 加载完成回调
 */
inline fun MainApplication.loadOnlineConfig(crossinline onCompletion: (error: Throwable?) -> Unit) {
    var error: Throwable? = null
    appCoroutineScope.launch() {
        try {
            val remoteConfig = OnlineConfig.fetchRemoteConfig()
            remoteConfig.let {
                withContext(Dispatchers.Default) {
                    SessionManager.storeSession(remoteConfig)
                }
            }
            error = null
        } catch (e: Throwable) {
            error = e
            e.printStackTrace()
        }

        // Runs after either branch, so onCompletion gets null on success or the caught Throwable.
        onCompletion(error)
    }
}
