/*
 * Decides when a session may start and how long to wait for the network. Unless isDelayed is true,
 * startSession requires an ad holder and a loaded config count. It then stamps the time in MMKV,
 * fires and clears any pending callback and cancels any job, so a waiting caller is answered once.
 * networkDelay picks a wait from connectivity and a stored number. One shared instance comes from
 * the companion.
 */
package app.login.nav

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.core.ad.action.registry.AdSessionRegistry
import app.ad.functional.ConsumerAction
import app.lifecycle.util.LogHelper
import app.lifecycle.storage.MmkvStorage
import app.config.online.SessionManager as ConfigLoader
import app.base.core.common.di.holder.AppComponentHolder
import app.util.strings.codec.FlagDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.Job
import o0O00o00.oO0o0o.oOOo0OO

class SessionManager {
    /**
     * Cancelled and cleared by every successful startSession.
     */
    var sessionJob: Job? = null
    /**
     * Given true by the next successful startSession, then dropped; this class never passes false
     * to it.
     */
    var pendingCallback: ConsumerAction<Boolean>? = null // 等待回调

    // isDelayed 为 false 时先检查广告与配置状态，不满足则不创建会话
    fun startSession(type: String, isDelayed: Boolean = false): Boolean {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 214)
        val builder = StringBuilder()
        FlagDecoder.appendDecoded(byteArrayOf(), 23, builder, type)
        LogHelper.logInfo(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 8)).append(isDelayed).toString())
        if (!isDelayed) {
            //是否有广告，是否有加载配置
            if (AdSessionRegistry.get().holder.value == null) {
                LogHelper.logInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 141), ByteStringDecoder.decode(byteArrayOf(), 178))
                return false
            }
            val loadTimes = ConfigLoader.loadTimes.value
            // A null or negative count blocks the start; zero passes.
            if (loadTimes == null || loadTimes < 0L) {
                LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 211), ByteStringDecoder.decode(byteArrayOf(), 243) + loadTimes + ByteStringDecoder.decode(byteArrayOf(), 100))
                return false
            }
        }
        LogHelper.logInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 217), oOOo0OO.ooO0Oo(byteArrayOf(), 123))

        // 记录时间戳
        MmkvStorage.get().mmkv.encode(
            ByteStringDecoder.decode(byteArrayOf(), 177),
            System.currentTimeMillis()
        )

        // The callback fires before the job is cancelled, and both are cleared, so a second
        // success does nothing more to them.
        pendingCallback?.accept(true)
        pendingCallback = null
        sessionJob?.cancel()
        sessionJob = null
        return true
    }

    fun networkDelay(): Long {
        val context = AppComponentHolder.baseAppComponent.context()

        val isNetworkAvailable = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Offline returns 0. Online with a stored value of 0, the default when unset, returns
        // 10000; a value of 1000 or more returns 3000.
        return if (isNetworkAvailable) {
            val storedValue = MmkvStorage.get().mmkv.decodeLong(oOOo0OO.ooO0Oo(byteArrayOf(), 176), 0L)
            if (storedValue < 1000) 10000 else 3000
        } else 0
    }

    companion object {
        /**
         * The default lazy is synchronized, so manager and instance give the same single object.
         */
        val managerLazy = lazy { SessionManager() }

        val manager: SessionManager by managerLazy

        val instance: SessionManager
            get() = manager

        init {
            oOOo0OO.ooO0Oo(byteArrayOf(), 108)
        }
    }
}
