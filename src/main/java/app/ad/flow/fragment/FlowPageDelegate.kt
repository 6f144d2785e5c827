/*
 * Supplies a SplashFragment for a flow request and reports the page's progress through
 * EventDispatcher. attachTo configures the ActivityLauncher before the page is shown.
 * createFragment turns the request into a FlowPath once, dispatches an event tagged with that
 * path's param, and gives the fragment a FlowStatusHandler bound to the same path. The handler
 * then dispatches further events for selected AdStatus values, tagged with the same param, so
 * every event from one page carries one param.
 */
package app.ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.config.bean.FlowPath
import app.ad.functional.ConsumerAction
import app.ads.sdk.payload.FeedConfig
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory
import app.web.task.Task
import app.kv.keys.ActivityLauncher
import app.debug.EventDispatcher
import app.base.core.ScreenMetrics
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class FlowPageDelegate(private val flowProvider: HandlerFactory.Request2) : FragmentFactory {

    /**
     * Centres the page, passes the screen height as all four animation arguments, and marks the
     * launch singleTop.
     */
    override fun attachTo(launcher: ActivityLauncher) {
        launcher.apply {
            gravity = Gravity.CENTER
            setAnimations(
                ScreenMetrics.height(),
                ScreenMetrics.height(),
                ScreenMetrics.height(),
                ScreenMetrics.height()
            )
            singleTop = true
        }
    }

    override fun createFragment(slot: FeedConfig.Slot, callback: Task): Fragment {
        val modelPath = flowProvider.toFlowPath()
        // XOR-chained bytes, decoded in place from the end
        val eventBytes = byteArrayOf()
        // Runs downward so each byte is XORed with its neighbour's still-unchanged value; an
        // upward loop would chain already-altered bytes.
        for (index in 19 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 183).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes), modelPath.getParam())

        val nameBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 128).toByte()
        // The handler keeps modelPath, so later status events carry the same param as the event
        // dispatched above.
        return SplashFragment.newInstance(String(nameBytes), FlowStatusHandler(modelPath))
    }

    private class FlowStatusHandler(private val path: FlowPath) :
        ConsumerAction<AdStatus> {

        override fun accept(t: AdStatus?) {
            // A null status returns without dispatching anything.
            val data: AdStatus = t as AdStatus? ?: return
            // Matches on ordinal rather than constant names, so reordering AdStatus changes which
            // statuses fire events; ordinals 3, 4 and 6 each dispatch their own event, and all
            // others are ignored.
            when (data.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (index in 17 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (5 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes), path.getParam())
                }

                4 -> {
                    val bytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (237 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes), path.getParam())
                }

                6 -> {
                    val bytes = byteArrayOf()
                    for (index in 24 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 18).toByte()
                    EventDispatcher.dispatchEvent(String(bytes), path.getParam())
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (118 xor bytes[0].toInt()).toByte()
            String(bytes)
        }
    }

}
