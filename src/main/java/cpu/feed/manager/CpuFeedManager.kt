/*
 * Wraps the SDK's NativeCPUManager for one placement and turns its callback-based loads into
 * RxJava Observables. Requests wait as CpuAdObservable entries in pendingTasks. The shared
 * adListener takes the oldest entry on every load success or error and pushes the outcome to that
 * entry's subscriber, so results pair with requests in first-in, first-out order. The
 * NativeCPUManager is built lazily on first access to manager, which also sets the SDK's device-ID
 * and app-list permission flags.
 */
package cpu.feed.manager

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.util.format.strings.append.FlagDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import shared.crypto.StringDecoder
import java.util.HashMap
import java.util.LinkedList

internal class CpuFeedManager(
    val context: Context,
    val placementId: String,
) {

    /**
     * Oldest-first queue of observables awaiting an SDK callback. takePendingTask polls it while
     * holding the queue's own monitor.
     */
    val pendingTasks = LinkedList<CpuAdObservable>()

    /**
     * Starts at 1 and is not changed anywhere in this class.
     */
    var pageIndex = 1

    /**
     * Defaults to EXTRA_LARGE. FontSizeConsumer overwrites it from the stored level.
     */
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * 创建NativeCPUManager
     */
    private val managerLazy = kotlin.lazy {
        // adListener is declared below this property but is only read when the lazy block runs, on
        // the first access to manager, after construction. The permission setters are called on
        // the MobadsPermissionSettings class at that same moment.
        NativeCPUManager(context, placementId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * 回调监听
     */
    private val adListener = object : NativeCPUManager.CPUAdListener {
        /**
         * 在CPU信息流广告加载成功的回调
         * @param adData 广告数据列表
         */
        override fun onAdLoaded(adData: List<IBasicCPUData>) {
            logger.debug(ByteStringDecoder.decode(byteArrayOf(), 29) + adData.size)
            // An empty list is still delivered as onNext followed by onComplete, so subscribers
            // see a completed load with no items rather than an error.
            if (adData.isEmpty()) {
                takePendingTask()
                    ?.dispatchResult(emptyList())
            } else {
                takePendingTask()?.dispatchResult(adData)
            }
        }

        /**
         * 在CPU信息流广告加载失败的回调
         * @param message String 错误信息
         * @param errorCode Int 错误码
         */
        override fun onAdError(
            message: String,
            errorCode: Int
        ) {
            // The message, error code and placement id are joined into one text, which is used
            // both for the log and for the BaiduAdException.
            val builder = StringBuilder()
            FlagDecoder.appendString(byteArrayOf(), 237, builder, message)
            FlagDecoder.appendInt(byteArrayOf(), 11, builder, errorCode)
            val formatted = builder
                .append(StringDecoder.decode(byteArrayOf(), 162))
                .append(placementId).toString()
            logger.error(formatted)
            // The oldest pending task receives the error. If the queue is empty, takePendingTask
            // has already logged a warning and nothing else happens.
            takePendingTask()?.run {
                val error = BaiduAdException(formatted)
                val adapter = subscription
                // Delivery is skipped when no one has subscribed yet (subscription is null) or the
                // subscriber has disposed.
                if (adapter != null && !adapter.isDisposed) {
                    adapter?.observer?.onError(error)
                }
            }
        }
    
        /**
         * 在CPU信息流广告点击不喜欢时的回调
         */
        override fun onDisLikeAdClick(reason: Int, custom: String) {
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 51))
        }
    
        /**
         * 在CPU落地页自定义事件的回调
         */
        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {
            logger.info(StringDecoder.decode(byteArrayOf(), 170))
        }
    
        /**
         * 在CPU落地页退出时的回调
         */
        override fun onExitLp() {
            logger.info(StringDecoder.decode(byteArrayOf(), 203))
        }
    
        /**
         * 在CPU落地页视频下载成功时的回调
         */
        override fun onVideoDownloadSuccess() {
        }
    
        /**
         * 在CPU落地页视频下载失败时的回调
         */
        override fun onVideoDownloadFailed() {
            logger.error(StringDecoder.decode(byteArrayOf(), 252))
        }
    }
   

    init {
        // Logs the placement id once at construction. The SDK manager is not created here.
        logger.info(StringDecoder.decode(byteArrayOf(), 31) + placementId + ")")
    }

    val manager: NativeCPUManager
        get() = managerLazy.value

    /**
     * A tagged logger is fetched from AppComponentHolder on every access rather than stored.
     */
    val logger: AppComponentHolder.Logger
        get() = AppComponentHolder.tagged(ByteStringDecoder.decode(byteArrayOf(), 254))

    /**
     * 取出一个等待结果的请求，没有时记录日志
     */
    private fun takePendingTask(): CpuAdObservable? {
        // Polling under the queue's monitor stops two callbacks from taking the same task. poll
        // returns null on an empty queue, and the catch also turns any thrown exception into null.
        val task = synchronized(pendingTasks) {
            try {
                pendingTasks.poll()
            } catch (e: Exception) {
                null
            }
        }
        if (task == null) {
            logger.warn(ByteStringDecoder.decode(byteArrayOf(), 211))
        }
        return task
    }

    /**
     * Keeps only the latest subscriber's disposable. A second subscribe replaces the first, and
     * only the newest observer receives the result.
     */
    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        var subscription: CpuAdDisposable? = null

        /**
         * 被订阅时的实际处理
         * @param observer Observer 观察者
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            // 创建订阅器
            CpuAdDisposable(observer).also { created ->
                // 必须要有这个，否则不能管理订阅
                observer.onSubscribe(created)
                // Stored after onSubscribe so dispatchResult and onAdError can reach this observer
                // later. A result that arrives before anyone subscribes finds the field null and
                // is dropped.
                subscription = created
            }
        }

        /**
         * 分发结果
         * @param commands 广告数据
         */
        fun dispatchResult(commands: List<IBasicCPUData>) {
            // The field is read once into a local, so the null and disposed checks and the calls
            // that follow all act on the same disposable.
            val adapter = subscription
            if (adapter != null && !adapter.isDisposed) {
                // 提交结果
                adapter?.observer?.onNext(commands)
                // 告知已完成
                adapter?.observer?.onComplete()
            }
        }

        /**
         * MainThreadDisposable tracks the disposed flag. Because run and onDispose do nothing,
         * disposing only causes later deliveries to be skipped.
         */
        inner class CpuAdDisposable(val observer: Observer<in List<IBasicCPUData>>) :
            MainThreadDisposable(),
            Runnable {

            override fun run() {
            }

            override fun onDispose() {
            }
        }
    }
}
