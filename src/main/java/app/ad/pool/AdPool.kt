/*
 * Keeps loaded native ad renderers grouped by slot key and decides whether a slot can show and
 * which ad to use. For slots where isAvailable holds, it checks SDK readiness first and then its
 * own task lists. It prunes discarded entries and prefers the highest ecpm. Otherwise, or when the
 * lists yield nothing, it relies on ADManager's ready state and ready params. A single shared
 * instance is created lazily through getInstance.
 */
package app.ad.pool

import app.ad.action.FallbackConfig
import sdk.ad.manager.center.loader.AdManager
import app.ad.config.isAvailable
import app.ad.config.updateStatus
import app.ad.logging.NativeAdRenderer2
import app.ad.slot.AdParam
import app.ad.slot.AdParamList
import app.logging.LogUtils
import app.sdk.ad.manager.AdSdkHelper
import app.util.format.StringFormatter
import app.util.text.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import lib.text.TextDecoder

class AdPool {

    companion object Holder {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls still get
         * one pool.
         */
        private val instanceLazy = lazy { AdPool() }

        init {
            StringDecoder.decode(byteArrayOf(), 117)
        }

        fun getInstance(): AdPool = instanceLazy.value
    }

    /**
     * A plain insertion-ordered LinkedHashMap with no locking in this class. canShow mutates its
     * lists in place.
     */
    val tasksByKey = LinkedHashMap<String, MutableList<NativeAdRenderer2>>()

    fun canShow(adParam: AdParam): Boolean {
        if (adParam.isAvailable) {
            // SDK readiness is checked first; pruning and the list check happen only when it
            // reports not ready.
            if (isReady(adParam)) return true
            // Prune discarded tasks before fallback check
            val key = adParam.value
            tasksByKey[key]?.let { list ->
                val iterator = list.iterator()
                // Removal goes through the iterator, so discarded entries can be dropped while
                // walking without a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    val task = iterator.next()
                    if (task.adParam.isDiscarded()) {
                        val tag = StringDecoder.decode(byteArrayOf(), 172)
                        val builder = StringBuilder()
                        StringFormatter.appendDecoded(byteArrayOf(), 39, builder, key)
                        LogUtils.d(
                            FallbackConfig,
                            tag,
                            builder.append(TextDecoder.decode(byteArrayOf(), 255)).append(task.ecpm).toString()
                        )
                        // Each discarded renderer is released before it is unlinked from the key's
                        // list.
                        task.release()
                        iterator.remove()
                    }
                }
            }
            // Fallback: check if there are tasks for this key
            return !getTasks(adParam.value).isNullOrEmpty()
        } else {
            return isReady(adParam)
        }
    }

    fun pollBestAd(adParam: AdParam): NativeAdRenderer2? {
        val priority = adParam.isAvailable
        var bestResult: NativeAdRenderer2? = null
        if (priority) {
            val tasks = getTasks(adParam.value)
            if (!tasks.isNullOrEmpty()) {
                val iterator = tasks.iterator()
                // The non-empty check above ensures this first next() has an element.
                val first = iterator.next()
                bestResult = if (!iterator.hasNext()) {
                    first
                } else {
                    bestResult = first
                    var maxEcpm = first.ecpm
                    do {
                        val current = iterator.next()
                        val currentEcpm = current.ecpm
                        // Only a strictly larger ecpm replaces the best, so ties keep the earlier
                        // task. For example, ecpms 5, 9, 9 select the second entry.
                        if (maxEcpm < currentEcpm) {
                            bestResult = current
                            maxEcpm = currentEcpm
                        }
                    } while (iterator.hasNext())
                    bestResult
                }
            }
        }
        // Reached when the slot is not available or every task is locked or absent. The chosen
        // pooled renderer is not removed from tasksByKey by this method.
        if (bestResult == null) {
            AdSdkHelper.getInstance()
            val readyParam = ADManager.getInstance().getReadyParam(adParam.key)
            if (readyParam != null) {
                // Only available slots mark the ready param as SHOW_SUCCESS before it is wrapped
                // in a new renderer.
                if (priority) {
                    readyParam.updateStatus(AdStatus.SHOW_SUCCESS)
                }
                return NativeAdRenderer2(adParam, readyParam)
            } else {
                return null
            }
        }
        return bestResult
    }

    fun getAdsByType(adParamList: AdParamList, type: Int): List<AdParam>? {
        // Types 1 and 2 use their own gid lists from AdManager; any other type uses the default
        // list.
        val gids = when (type) {
            1 -> AdManager.getInstance().gidsType1
            2 -> AdManager.getInstance().gidsType2
            else -> AdManager.getInstance().gidsDefault
        }

        // An empty gid list gives null, whereas gids with no matching param give an empty list, so
        // callers see two different empty outcomes.
        if (gids.isEmpty()) return null

        val result = ArrayList<AdParam>()
        for (gid in gids) {
            // Result order follows the gid list, and gids without a param for this type are
            // skipped.
            adParamList.findParam(gid, type)?.let { result.add(it) }
        }
        return result
    }

    fun getTasks(key: String): List<NativeAdRenderer2>? {
        // An unknown key gives null. A known key gives a new filtered list, so changing the result
        // leaves the pool untouched.
        val tasks = tasksByKey[key] ?: return null
        // Skip tasks whose ad param reports lock status 1
        return tasks.filter { it.adParam.getLockStatus() != 1 }
    }

    fun isReady(adParam: AdParam): Boolean {
        AdSdkHelper.getInstance()
        return ADManager.getInstance().isADReady(adParam.key)
    }
}
