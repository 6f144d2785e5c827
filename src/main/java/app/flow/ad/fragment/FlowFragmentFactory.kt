/*
 * Decides which fragment a flow step shows, based on whether a cached entry exists for the slot's
 * resolved name. Each call to createFragment sends one report, keyed by the flow path, that
 * records whether the entry was cached. A cached entry yields a SplashAdFragment wired to a
 * FlowPathCallback. A missing entry runs the task and then throws AdsException. The FlowPath is
 * derived lazily from the request and shared by the report and the callback, and attachTo sets the
 * launcher flags.
 */
package app.flow.ad.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.action.AdLoader
import sdk.ad.manager.center.loader.AdManager
import app.ad.slot.AdStatusObserver
import app.task.cache.AliasTable
import app.debug.EventDispatcher
import app.ads.sdk.payload.FeedConfig
import app.kv.keys.ActivityLauncher
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory.Request2 as FlowRequest
import app.kv.store.EventReporter
import app.web.task.Task
import app.util.format.builder.StringFormatter
import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import runtime.strings.StringDecoder

/**
 * Keeps only the request passed in; the flow path and every later decision derive from it.
 */
class FlowFragmentFactory(request: FlowRequest) : FragmentFactory {
    val mRequest: FlowRequest

    override fun attachTo(
        launcher: ActivityLauncher
    ) {
        // These flags are the same on every attach and do not depend on the request.
        launcher.requestCode = 1
        launcher.shouldAnimate = false
        launcher.singleTop = true
        launcher.clearTask = false
    }

    init {
        mRequest = request
    }

    /**
     * Computed on first access and then reused, so the report key and the path given to each
     * callback come from one FlowPath instance.
     */
    val mFlowPath: FlowPath by lazy {
        mRequest.toFlowPath()
    }

    override fun createFragment(
        slot: FeedConfig.Slot, task: Task
    ): Fragment {
        // Every later step (cache check, entity lookup, report and fragment argument) uses this
        // resolved name, not the raw slot.name.
        val name = AliasTable.resolve(slot.name)
        val isCached = AdLoader.getInstance().isCached(name)
        val flowKey = mFlowPath.getFlowKey()
        val adParam = AdManager.instance.findEntity(name)
        // If AdManager has no entity for the name, a fixed fallback string is reported as the
        // type.
        val type = adParam?.type ?: StringDecoder.decode(
            byteArrayOf(),
            0x91
        )
        // The event string depends only on the cache flag, so one report call serves both branches
        // below.
        val event = if (isCached) {
            StringDecoder.decode(
                byteArrayOf(),
                0xf9
            )
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                0x1e
            )
        }
        EventReporter.report(
            flowKey, event, name, type, ByteStringDecoder.decode(
                byteArrayOf(),
                0x69
            )
        )
        // Only the name travels in the arguments bundle, under SplashAdFragment.argumentKey; the
        // callback and flowPath are plain property assignments on this instance.
        if (isCached) {
            val value = mFlowPath
            val callback = FlowPathCallback(task, value)
            val fragment = SplashAdFragment()
            val bundle = Bundle()
            bundle.putString(SplashAdFragment.argumentKey, name)
            fragment.arguments = bundle
            fragment.callback = callback
            fragment.flowPath = value
            return fragment
        } else {
            // The result of isAdLoaded is discarded. The task runs before the throw, so the flow
            // moves on even though no fragment is returned. Callers get AdsException code 211 with
            // a message built from the name.
            AdLoader.getInstance().isAdLoaded(name)
            task.execute()
            val format = StringFormatter.newBuilder(name);
            val message = StringFormatter.finish(
                byteArrayOf(),
                0x6c,
                format
            )
            throw AdsException(
                211, message
            )
        }
    }

    /**
     * Bound to one task and one path. Loaded, closed and failed each dispatch an event carrying
     * the path's parameter.
     */
    class FlowPathCallback(
        private val task: Task, private val path: FlowPath
    ) : AdStatusObserver() {

        override fun onLoaded() {
            val bs = byteArrayOf()
            // undo the chained xor
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (20 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.getParam())
        }

        /**
         * Only a click advances the task; the other callbacks just dispatch events.
         */
        override fun onClicked() {
            task.execute()
        }

        override fun onClosed() {
            val bs = byteArrayOf()
            // undo the chained xor
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (95 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.getParam())
        }

        override fun onFailed() {
            val bs = byteArrayOf()
            // undo the chained xor
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (8 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.getParam())
        }
    }
}
