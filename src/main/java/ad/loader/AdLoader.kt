/*
 * Loads ads for one placement, one SDK request at a time. load takes a queued task, or on refresh
 * builds a new request from the current ad config. It then either serves a SlotLoader from an ad
 * already in AdPool or starts an SDK load through ADManager. The loading flag keeps one SDK load
 * in flight, and tasks that arrive meanwhile are queued (SlotLoader) or failed with ERROR.
 * LoadListener clears the flag on LOAD_END, unregisters itself and calls retry, which re-enters
 * load, so the queue drains through a chain of load calls.
 */
package ad.loader

import android.text.TextUtils
import android.util.Log
import sdk.ad.manager.center.loader.AdManager
import app.logging.level.LogLevel
import app.ad.pool.AdLoadRequest
import app.ad.slot.AdConfig
import app.logging.AdLog
import app.ad.manager.callback.timeout.TimeoutAdListener
import app.ad.pool.AdPool
import app.ad.loader.slot.BaseSlotTask
import app.ad.manager.callback.timeout.AdTask
import app.ad.loader.slot.SlotLoader
import app.ad.pool2.ObjectPool
import app.sdk.ad.core.AdError
import app.sdk.ad.manager.AdSdkHelper as AdLoadManager
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(
    val placementId: String,
) {

    /**
     * Log prefix made of a fixed text, the placement id and a closing bracket, used for the logs
     * about this loader.
     */
    val tag = oOOo0OO.ooO0Oo(byteArrayOf(), 17) + placementId + "]"
    /**
     * Tasks waiting for their turn; load polls this first, so queued work always goes ahead of a
     * new request built on refresh.
     */
    val pendingQueue = ObjectPool<BaseSlotTask>()
    /**
     * True while an SDK load started by load is outstanding; it is set just before the ADManager
     * call and, in this class, cleared only by LoadListener on LOAD_END.
     */
    val loading = AtomicBoolean()

    /**
     * With refresh false the method only works through pendingQueue; with refresh true an empty
     * queue lets it build a new AdLoadRequest.
     */
    fun load(
        refresh: Boolean,
    ) {
        AdLog.log(LogLevel.DEBUG, tag, "${oOoOoO0o.oOoOoO0o(byteArrayOf(), 237)}$refresh${oOOo0OO.ooO0Oo(byteArrayOf(), 170)}${pendingQueue.items.size}${oOoOoO0o.oOoOoO0o(byteArrayOf(), 2)}$placementId]")
        // The when runs only on an empty queue and yields null when config, parameter or
        // permission is missing, which ends the call in the final run block.
        val task = pendingQueue.items.poll() ?: when (refresh) {
            true -> run {
                val pool = AdPool.getInstance()
                val config = AdManager.instance.getAdCfg()
                if (config == null) {
                    AdLog.log(LogLevel.DEBUG, oOoOoO0o.oOoOoO0o(byteArrayOf(), 180), oOoOoO0o.oOoOoO0o(byteArrayOf(), 100))
                    return@run null
                }
                val param = config.findParam(placementId, 2)
                if (param == null) {
                    AdLog.log(LogLevel.DEBUG, oOOo0OO.ooO0Oo(byteArrayOf(), 104), oOOo0OO.ooO0Oo(byteArrayOf(), 70) + placementId)
                    return@run null
                }
                // a slot task is only created when loading is enabled, the slot is not limited and it is on an allow list
                val allowed = when {
                    !AdManager.instance.enabled -> {
                        AdLog.log(LogLevel.DEBUG, oOOo0OO.ooO0Oo(byteArrayOf(), 209), oOoOoO0o.oOoOoO0o(byteArrayOf(), 195) + param.key)
                        false
                    }
                    // No new request is built for a parameter when pool.canShow is true for it.
                    pool.canShow(param) -> {
                        AdLog.log(LogLevel.DEBUG, oOoOoO0o.oOoOoO0o(byteArrayOf(), 54), oOoOoO0o.oOoOoO0o(byteArrayOf(), 31) + param.key)
                        false
                    }
                    else -> AdManager.instance.allowPositions.contains(param.key)
                            || AdManager.instance.allowTypes.contains(param.type)
                            || AdManager.instance.allowNames.contains(param.key)
                }
                if (allowed) {
                    AdLoadRequest(AdConfig(param.key), param, null)
                } else {
                    AdLog.log(LogLevel.DEBUG, oOoOoO0o.oOoOoO0o(byteArrayOf(), 14), oOOo0OO.ooO0Oo(byteArrayOf(), 87) + placementId)
                    null
                }
            }
            false -> null
        } ?: run {
            AdLog.log(LogLevel.DEBUG, tag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 23))
            return
        }

        // A SlotLoader can be served from an ad already cached in AdPool, while every other task
        // goes straight to an SDK load, so next starts as the inverse of isAd.
        val isAd = task is SlotLoader
        var next = !isAd
        if (isAd) {
            val ad = AdPool.getInstance().pollBestAd(task.unitInfo)
            if (ad != null) {
                AdLog.log(LogLevel.DEBUG, tag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 198) + ad.createTime)
                // When served from the cache, success and end are posted on the task and
                // retry(true) moves on. next stays false, so no SDK load starts for this task.
                task.bindAd(ad)
                task.postStatus(AdStatus.LOAD_SUCCESS)
                task.postStatus(AdStatus.LOAD_END)
                retry(isAd)
            } else {
                AdLog.log(LogLevel.DEBUG, tag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 255))
                next = true
            }
        } else {
            AdLog.log(LogLevel.DEBUG, tag, oOOo0OO.ooO0Oo(byteArrayOf(), 86))
        }
        AdLog.log(LogLevel.DEBUG, tag, "${oOoOoO0o.oOoOoO0o(byteArrayOf(), 0)}$next${oOOo0OO.ooO0Oo(byteArrayOf(), 122)}${loading.get()}")

        if (next) {
            // Only one SDK load runs per loader. A SlotLoader waits in the queue for the retry
            // after LOAD_END, while any other task is failed with ERROR at once.
            if (loading.get()) {
                AdLog.log(LogLevel.DEBUG, tag, oOOo0OO.ooO0Oo(byteArrayOf(), 228))
                when (isAd) {
                    true -> pendingQueue.items.add(task)
                    false -> task.onStatus(AdStatus.ERROR, oOOo0OO.ooO0Oo(byteArrayOf(), 12))
                }
                return
            }

            val adType = task.unitInfo
            AdLog.log(LogLevel.DEBUG, tag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 213) + adType)

            // When the config lists this unit type and the pool's canShow is true for it, the task
            // ends as LOAD_FAILED without an SDK call, and retry(false) moves the queue on.
            if (task is BaseSlotTask) {
                val enable = AdManager.instance.getAdCfg()?.containsType(adType) ?: false
                if (enable && AdPool.getInstance().canShow(adType)) {
                    AdLog.log(LogLevel.DEBUG, tag, oOOo0OO.ooO0Oo(byteArrayOf(), 131))
                    task.onStatus(AdStatus.LOAD_FAILED, oOOo0OO.ooO0Oo(byteArrayOf(), 79))
                    task.onStatus(AdStatus.LOAD_END)
                    retry(false)
                    return
                }
            }
            // Set before the SDK call; from here each path either leaves the flag set for
            // LoadListener or reports failure through the listener.
            loading.set(true)

            val priority = task.getPriority()
            val weight = task.slotConfig.weight
            val builder = StringBuilder()
            oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oO0oOoo0(byteArrayOf(), 62, builder, priority)
            AdLog.log(LogLevel.DEBUG, tag, builder.append(oOOo0OO.ooO0Oo(byteArrayOf(), 192)).append(weight).toString())

            val manager = AdLoadManager.getInstance()
            val position = adType.key
            val listener = LoadListener(task)
            val strategyName = ADNative.getStrategyName(position)
            Log.i("ad-manager", " loadAD -- $strategyName")
            val error: AdError
            if (!TextUtils.isEmpty(strategyName)) {
                manager.listeners.put(strategyName, listener)
                // Priority and weight are passed only if either is positive. For example, priority
                // 0 with weight 5 uses the three-argument loadAD, while 0 and 0 uses the
                // one-argument form.
                val sessionId = if (priority <= 0 && weight <= 0) {
                    ADManager.getInstance().loadAD(position)
                } else {
                    ADManager.getInstance().loadAD(position, priority, weight)
                }
                Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                // A non-negative session id means the load started, so the flag stays set and the
                // listener stays registered under the strategy name until LOAD_END.
                if (sessionId >= 0) {
                    return
                }
                // Known negative ids map to fixed messages; any other negative, such as -7,
                // becomes code -7 with an empty message.
                error = when (sessionId) {
                    -1 -> AdError("-1", "no this position", "", "")
                    -2 -> AdError("-2", "ad is loading", "", "")
                    -3 -> AdError("-3", "max limit", "", "")
                    -4 -> AdError("-4", "can load sid is null", "", "")
                    -5 -> AdError("-5", "load placement is error", "", "")
                    else -> AdError("$sessionId", "", "", "")
                }
                Log.i("ad-manager", " loadAD --   error \uff1a " + error.describe())
            } else {
                // With no strategy name, no listener is registered and the load fails with the
                // same code as an unknown position.
                error = AdError("-1", "no this position", "", "")
            }
            // The failure goes to the listener rather than straight to the task, followed by the
            // end-of-load call.
            listener.onAdFailed(null, error)
            listener.onLoadEnd()
        }
    }

    /**
     * Calls load directly, so a chain of served or failed tasks runs as nested calls on the
     * caller's thread.
     */
    fun retry(refresh: Boolean) {
        AdLog.log(LogLevel.DEBUG, tag, "${oOOo0OO.ooO0Oo(byteArrayOf(), 81)}$refresh[$placementId]")
        load(refresh)
    }


    // 阻塞广告, 超过设定的时间没有成功就调用下一条广告
    inner class LoadListener(
        val ad: BaseSlotTask,
    ) : TimeoutAdListener(ad.unitInfo) {
        /**
         * The base class is updated before the task, and the task receives every status, not only
         * the two handled below.
         */
        override fun onStatus(status: AdStatus, message: String) {
            super.onStatus(status, message)
            ad.onStatus(status, message)
            when (status) {
                // An error only drains the queue, since retry(false) never builds a new request.
                AdStatus.ERROR -> {
                    if (ad is BaseSlotTask) {
                        retry(false)
                    }
                }
                AdStatus.LOAD_END -> {
                    // Cleared before retry so the next load in the chain is not blocked by this
                    // one.
                    this@AdLoader.loading.set(false)
                    val manager = AdLoadManager.getInstance()
                    val position = ad.unitInfo.key
                    val strategyName = ADNative.getStrategyName(position)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Putting null for the strategy name unregisters this listener.
                        manager.listeners.put(strategyName, null)
                    }
                    // A refresh is requested only when the timeout flag is set and the task is a
                    // SlotLoader; otherwise only queued tasks continue.
                    retry(timeoutFlag.get() && ad is SlotLoader)
                }
                else -> Unit
            }
        }
    }

}
