/*
 * Sends slot load tasks to one shared loader per unit key. A caller passes a task to enqueue.
 * enqueue marks the task as started, puts it in the shared pending pool and then drains that pool.
 * Draining takes the tasks out one by one. A task that any load interceptor blocks is marked as
 * failed. Every other task goes to the AdLoader for its unit key, and that loader is told to load.
 * The queue is a lazily created singleton, so every caller shares the same pending pool and loader
 * map.
 */
package ad.loader

import app.ad.functional.TransformAction
import app.base.common.support.diagnostics.logging.AdLogger
import sdk.ad.manager.center.loader.AdManager
import app.ad.slot.AdParam
import app.ad.loader.slot.SlotLoader
import app.ad.loader.slot.BaseSlotTask
import app.ad.pool2.ObjectPool
import app.util.flags.codec.FlagDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import lib.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdQueue private constructor() {
    companion object {
        private val instanceLazy = lazy { AdQueue() }
        val instance : AdQueue by instanceLazy

        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }
    @JvmField
    val items = ConcurrentHashMap<String, AdLoader>()
    @JvmField
    val pendingQueue =  ObjectPool<BaseSlotTask>()
    @JvmField
    var draining = AtomicBoolean(false)

    /**
     * The lock is reentrant, so a nested call on the same thread, for example from onStatus2 or
     * load, would get past it. The draining flag makes that nested call return at once. The outer
     * loop then picks up any task the nested path added.
     */
    @Synchronized
    fun drain() {
        if (draining.get()) {
            return
        }

        draining.set(true)
        while (true) {
            val loader: BaseSlotTask = pendingQueue.items.poll() ?: break

            if (!isAllowed(loader)) {
                loader.onStatus2(AdStatus.LOAD_FAILED)
                continue
            }

            // A task whose unit key is empty gets no entry. It is skipped with no further status
            // after LOAD_START.
            val entry = getOrCreateEntry(loader) ?: continue

            entry.pendingQueue.items.add(loader)
            entry.load(false)
        }
        draining.set(false)
    }

    /**
     * Returns null for an empty key. Otherwise it looks up the loader and creates it under the
     * lock, so two callers asking for the same key get the same AdLoader instance.
     */
    fun getOrCreateEntry(loader: SlotLoader): AdLoader? {
        val tag = loader.getUnit().key
        if (tag.isEmpty()) return null

        var entry: AdLoader?
        synchronized(this) {
            entry = items[tag]

            if (entry == null) {
                entry = AdLoader(tag)
                items[tag] = entry as AdLoader
            }
        }

        return entry
    }

    fun enqueue(loader: BaseSlotTask) {
        loader.onStatus2(AdStatus.LOAD_START)
        pendingQueue.items.add(loader)
        drain()
    }

    // The load is blocked as soon as one interceptor returns true
    fun isAllowed(loader: SlotLoader) : Boolean{
        // firstOrNull stops at the first interceptor that returns true, and later interceptors are
        // not asked. The task is allowed only when no interceptor blocks it, which includes the
        // case of an empty interceptor list.
        val first = AdManager.instance.loadInterceptors
            .firstOrNull { action: TransformAction<AdParam, Boolean> ->
                val apply = action.apply(loader.getUnit())
                if (FlagDecoder.equalsDecoded(byteArrayOf(-75), 215, apply)) {
                    AdLogger.debug(StringDecoder.decode(byteArrayOf(), 204), ByteStringDecoder.decode(byteArrayOf(), 12) + loader.getUnit() + "")
                }
                apply
            }

        return first == null
    }
}
