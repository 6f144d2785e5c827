/*
 * Builds the popup ad fragment for a flow request and sets launch options on the activity
 * launcher. createFragment copies the request's flow path data and four step ad names into popup
 * arguments, stores them in the fragment's bundle, and attaches a consumer that runs the given
 * task once the fragment reports a count of zero or below.
 */
package app.flow.ad.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.functional.ConsumerAction
import app.ads.sdk.payload.FeedConfig
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory.Request2
import app.flow.popup.PopupArgs
import app.kv.keys.ActivityLauncher
import app.web.task.Task
import app.util.text.codec.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class AdFragmentFactory(val config: Request2) : FragmentFactory {

    override fun attachTo(launcher: ActivityLauncher) {
        launcher.requestCode = 1
        launcher.clearTask = false
        launcher.singleTop = true
        launcher.shouldAnimate = false
    }

    override fun createFragment(slot: FeedConfig.Slot, signal: Task): Fragment {
        val flow: FlowPath = config.toFlowPath()
        // Whether the popup shows a close control follows the slot's close flag.
        val showClose = slot.isCloseOn()
        val args = PopupArgs(100, showClose)
        args.adName1 = flow.getStepAdName(1)
        args.adName2 = flow.getStepAdName(2)
        args.adName3 = flow.getStepAdName(3)
        args.adName4 = flow.getStepAdName(4)
        args.from = flow.from
        args.flowKey = flow.getFlowKey()
        args.params = flow.getParam()
        args.enabled = config.enabled

        val consumer = ZeroCountConsumer<Any>(signal)
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 207), args)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.countConsumer = consumer
        return fragment
    }

    // Runs the task once the reported count drops to zero or below.
    class ZeroCountConsumer<T>(val task: Task) : ConsumerAction<Any> {
        override fun accept(anyObject: Any) {
            // Throws ClassCastException if the reported value is not an Int.
            val count = anyObject as Int
            if (count <= 0) task.execute()
        }
    }
}
