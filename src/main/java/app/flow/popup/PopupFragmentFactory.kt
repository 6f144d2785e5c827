package app.flow.popup

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ads.sdk.payload.FeedConfig
import app.async.callbacks.AppConstants
import app.battery.BatteryMonitor
import app.debug.EventDispatcher
import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory
import app.kv.keys.ActivityLauncher
import app.lifecycle.modules.ModuleOrderComparator
import app.lifecycle.modules.ModuleRegistry
import app.strings.decode.StringDecoder
import app.strings.format.StringFormatter
import app.web.task.Task
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import text.cipher.TextDecoder

class PopupFragmentFactory(val config: HandlerFactory.Request2) :
    FragmentFactory {
    override fun attachTo(launcher: ActivityLauncher) {
        launcher.apply {
            gravity = Gravity.CENTER
            setAnimations(0, 0, 0, 0)
            requestCode = 1
            singleTop = false
            shouldAnimate = true
        }
    }

    override fun createFragment(
            slot: FeedConfig.Slot,
            task: Task
    ): Fragment? {
        val path = config.toFlowPath()

        // chained XOR bytes, decoded in place from the end
        val firstEncoded = byteArrayOf()
        for (index in 12 downTo 1) {
            firstEncoded[index] = (firstEncoded[index].toInt() xor firstEncoded[index - 1].toInt()).toByte()
        }
        firstEncoded[0] = (firstEncoded[0].toInt() xor 34).toByte()
        EventDispatcher.dispatchEvent(
                String(firstEncoded, Charsets.UTF_8),
                path.getParam()
        )

        val sceneId = when (slot.name) {
            StringDecoder.decode(byteArrayOf(), 48) -> 25
            TextDecoder.decode(byteArrayOf(), 1) -> 23
            StringDecoder.decode(byteArrayOf(), 125) -> 26
            TextDecoder.decode(byteArrayOf(), 179) -> 15
            StringDecoder.decode(byteArrayOf(), 189) -> 20
            TextDecoder.decode(byteArrayOf(), 163) -> {
                if (BatteryMonitor.state.charging == 1) {
                    13
                } else {
                    14
                }
            }
            TextDecoder.decode(byteArrayOf(), 126) -> 21
            StringDecoder.decode(byteArrayOf(), 186) -> {
                BatteryMonitor.state.level / 10
                ModuleRegistry.instance.getModule(17)?.config
                17
            }
            // a random enabled module of type 1 decides the scene
            TextDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 192) -> {
                val candidates = ModuleRegistry.instance.modules.values
                        .filter { it.isEnabled(null) && it.config.type == 1 }
                        .sortedWith(ModuleOrderComparator())
                if (candidates.isEmpty()) {
                    -1
                } else {
                    candidates.random().config.sceneId
                }
            }
            else -> -1
        }

        if (sceneId < 0) {
            val logger = AppConstants.instance.logger
            val builder = StringBuilder()
            StringFormatter.appendWithNumber(byteArrayOf(), 136, builder, sceneId)
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 52)).toString())
            return null
        }

        val fragmentParam = PopupArgs(sceneId, slot.isCloseOn()).let {
            // 页面参数
            it.adName1 = path.getStepAdName(1)
            it.adName2 = path.getStepAdName(2)
            it.adName3 = path.getStepAdName(3)
            it.adName4 = path.getStepAdName(4)
            it.from = path.from
            it.flowKey = path.getFlowKey()
            it.params = path.getParam()
            it.enabled = config.enabled
            it
        }

        // chained XOR bytes, decoded in place from the end
        val secondEncoded = byteArrayOf()
        for (index in 14 downTo 1) {
            secondEncoded[index] = (secondEncoded[index].toInt() xor secondEncoded[index - 1].toInt()).toByte()
        }
        secondEncoded[0] = (121 xor secondEncoded[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(
                String(secondEncoded, Charsets.UTF_8),
                path.getParam()
        )

        val bundle = Bundle()
        bundle.putParcelable(PopupScenesFragment.ARGUMENT_KEY, fragmentParam)
        val fragment: Fragment = PopupScenesFragment()
        fragment.arguments = bundle
        return fragment
    }
}
