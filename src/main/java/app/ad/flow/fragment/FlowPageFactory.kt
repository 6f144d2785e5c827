/*
 * Builds the flow page through ARouter rather than by constructor, passing the FlowPath and a
 * launch flag as route extras. attachTo applies the same launcher settings as FlowPageDelegate.
 * createFragment dispatches a start event, logs the flow key, dispatches a route event and only
 * then navigates.
 */
package app.ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.kv.keys.ActivityLauncher
import app.kv.keys.Keys
import app.ads.sdk.payload.FeedConfig
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory
import app.base.common.support.diagnostics.logging.AdLogger
import app.web.task.Task
import app.debug.EventDispatcher
import app.base.core.text.codec.ByteStringDecoder
import app.crypt.text.codec.xor.impl.XorStrings
import com.alibaba.android.arouter.launcher.ARouter
import util.text.StringDecoder
import app.base.core.ScreenMetrics

internal class FlowPageFactory(private val flowProvider: HandlerFactory.Request2) : FragmentFactory {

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
        // The start and route events come before and after the log line, and both carry
        // modelPath's param.
        EventDispatcher.dispatchEvent(
            ByteStringDecoder.routeStartEvent(),
            modelPath.getParam()
        )
        val logger = AdLogger.logger()
        val prefixBytes = byteArrayOf()
        ByteStringDecoder.decode(prefixBytes, 127)
        // The log line joins prefixBytes, a second decoded part, the flow key and a closing
        // bracket.
        logger.log(
            String(prefixBytes) + StringDecoder.decode(byteArrayOf(), 122) + modelPath.getFlowKey() + "]"
        )
        EventDispatcher.dispatchEvent(
            ByteStringDecoder.routeEvent(),
            modelPath.getParam()
        )

        // Read before navigation and passed as a boolean extra, so the built fragment gets the
        // config's launch value at creation time.
        val autoRoute = flowProvider.config.launch()
        // navigation() may return null or a non-Fragment, and either case throws
        // NullPointerException instead of returning.
        val fragment = ARouter.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 52)
        )
            .withSerializable(Keys.KEY_FLOW_PATH, modelPath)
            .withBoolean(
                StringDecoder.decode(byteArrayOf(), 204), autoRoute
            )
            .run { navigation() as? Fragment }
            ?: throw NullPointerException(
                XorStrings.decode(byteArrayOf(), 84)
            )
        return fragment
    }

}
