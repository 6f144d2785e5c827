/*
 * Builds a bottom-aligned fragment for a flow step and reports selected status changes for it. On
 * each call, createFragment derives a FlowPath from the request and dispatches an event with the
 * path's parameter. It then returns a SplashFragment with a FlowStatusListener bound to that same
 * path. The listener turns three AdStatus ordinals into events, each carrying the path's
 * parameter. attachTo places the window at the bottom with no transition animations and single-top
 * launch.
 */
package app.flow.fragment.handler

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.functional.ConsumerAction
import app.debug.EventDispatcher
import app.ads.sdk.payload.FeedConfig
import app.kv.keys.ActivityLauncher
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory.Request2 as FlowRequest
import app.ad.flow.fragment.SplashFragment
import app.web.task.Task
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * Unlike FlowFragmentFactory, this class does not cache a FlowPath; a new one is derived on every
 * createFragment call.
 */
class AdFlowFragmentHandler(request: FlowRequest) : FragmentFactory {
    val mRequest: FlowRequest = request;
    override fun attachTo(
        launcher: ActivityLauncher
    ) {
        launcher.gravity = Gravity.BOTTOM
        // All four animation resources are 0, so no transition animation is applied.
        launcher.setAnimations(0, 0, 0, 0)
        launcher.singleTop = true
    }

    companion object {
        init {
            val bs = byteArrayOf()
            // undo the chained xor
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (158 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun createFragment(
        slot: FeedConfig.Slot, task: Task
    ): Fragment {
        // This one instance feeds both the event dispatched here and the listener, so both report
        // the same parameter.
        val flowPath: FlowPath = mRequest.toFlowPath()
        val bs = byteArrayOf()
        // undo the chained xor
        for (i in 20 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 167).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), flowPath.getParam())
        return SplashFragment
            .newInstance(ByteStringDecoder.decode(byteArrayOf(), 249), FlowStatusListener<Any?>(flowPath))
    }

    /**
     * Keeps the path given at construction and reports chosen status changes against its
     * parameter.
     */
    class FlowStatusListener<T> : ConsumerAction<AdStatus> {
        private val mFlowPath: FlowPath

        constructor(flowPath: FlowPath) {
            mFlowPath = flowPath
        }

        override fun accept(
            o: AdStatus?
        ) {
            // A null status is ignored and sends no event.
            val status = o as AdStatus?
            if (status != null) {
                // Dispatch is keyed on the enum ordinal rather than named constants. Reordering
                // AdStatus entries would change which status sends which event, and ordinals other
                // than 3, 4 and 6 send nothing.
                val ordinal = status.ordinal
                if (ordinal == 3) {
                    val bs = byteArrayOf()
                    // undo the chained xor
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (33 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), mFlowPath.getParam())
                } else if (ordinal == 4) {
                    val bs = byteArrayOf()
                    // undo the chained xor
                    for (i in 19 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (81 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), mFlowPath.getParam())
                } else if (ordinal == 6) {
                    val bs = byteArrayOf()
                    // undo the chained xor
                    for (i in 19 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (93 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), mFlowPath.getParam())
                }
            }
        }
    }
}
