/*
 * Shows a splash ad and closes the splash when the ad finishes or is skipped. On activity creation
 * the fragment reads a placement id from its arguments and sends an event. It widens the content
 * view, then waits one second and asks the ad loader to render into the holder view. Load results
 * become calls on the optional observer. Closing, clicking and skipping all go through
 * closeAndFinish, which uses the adAllowed flag read earlier.
 */
package app.flow.ad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.holder.AnimatedItemHolder
import app.ad.action.AdLoader
import app.host.view.ViewGroupHost
import app.ad.slot.AdStatusObserver
import app.ad.render.AdResult
import app.login.nav.debounceClicks
import app.core.base.codec.xor.XorBytes
import app.timeout.HandlerCache
import app.base.fragment.BaseFragment2
import app.core.base.ui.common.page.RecentsHost
import app.core.base.ui.common.page.ScreenMetrics
import app.debug.EventDispatcher
import app.core.impl.Navigator
import app.lifecycle4.ActivityTracker
import app.async.callbacks.AppConstants
import app.flow.ad.ui.databinding.splash.SplashAdBinding
import app.text.cipher.core.util.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.codec.KeyDecoder

class SplashAdFragment : BaseFragment2<ViewDataBinding>() {

    /**
     * Every notification goes through a safe call, so leaving this null silences them without
     * changing how the splash closes.
     */
    @JvmField
    var callback: AdStatusObserver? = null

    /**
     * Set from the handler cache in onActivityCreated and passed on when tracked activities are
     * finished. It is still false if the splash closes first, for example when the placement
     * argument is missing.
     */
    @JvmField
    var adAllowed = false

    /**
     * Null sends the event with an empty parameter map.
     */
    @JvmField
    var flowPath: FlowPath? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SplashAdBinding.inflate(inflater, container, false)
    }

    /**
     * A RecentsHost ends the splash through finishSplash; any other activity is finished directly.
     */
    fun closeAndFinish() {
        val activity = activity as? RecentsHost
        activity?.finishSplash()
        run {
            if (activity == null) {
                this.activity?.finish()
            }
            // Only an explicit false from isEnabled() skips the tracker. For a null config, null
            // != false is true, so activities are still finished.
            val pipeKoteConfig = Navigator.resolvePath(StringDecoder.decode(byteArrayOf(), 31)) as KL?
            if (pipeKoteConfig?.isEnabled() != false) {
                ActivityTracker.getInstance().finishActivities(this.adAllowed)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a placement id the splash closes at once, and neither the ad request nor the
        // skip button is set up.
        val placementId = arguments?.getString(argumentKey) ?: run {
            closeAndFinish()
            return
        }

        // An absent or non-Boolean cached value becomes false.
        adAllowed = HandlerCache.getInstance().take(KeyDecoder.decode(byteArrayOf(), 234)) as? Boolean ?: false

        // chained XOR decoding of the event name
        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (87 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(
            String(eventBytes, Charsets.UTF_8),
            flowPath?.getParam() ?: emptyMap<String, String>(),
        )

        val contentView = (getDataBinding() as SplashAdBinding).contentView
        // Runs only when layout params already exist. Reassigning them applies the new screen
        // width.
        contentView.layoutParams?.apply {
            width = ScreenMetrics.getScreenWidth()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            contentView.layoutParams = this
            contentView.requestLayout()
        }

        // Tied to the view lifecycle, so destroying the view during the delay cancels the ad
        // request.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)

            AdLoader.getInstance().loadAd(
                placementId,
                ViewGroupHost((getDataBinding() as SplashAdBinding).layoutAdHolder),
                viewLifecycleOwner,
                AnimatedItemHolder(),
            ) { result: AdResult<*> ->
                val resultBytes = byteArrayOf()
                XorBytes.unmask(resultBytes, 245)
                AppConstants.logger().log("$logTag ${String(resultBytes, Charsets.UTF_8)}$result")
                // branches follow the ordinal of the result's status enum
                when (result.status.ordinal) {
                    // Ordinals follow the declaration order of the status enum, so reordering its
                    // constants changes which branch runs. Unlisted ordinals are only logged.
                    3 -> {
                        val bytes = byteArrayOf()
                        XorBytes.unmask(bytes, 148)
                        AppConstants.logger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                        callback?.onLoaded()
                    }

                    4 -> {
                        val bytes = byteArrayOf()
                        XorBytes.unmask(bytes, 132)
                        AppConstants.logger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                        callback?.onFailed()
                    }

                    // The observer is notified before the splash closes; the click branch does the
                    // same, so a click also ends the splash.
                    6 -> {
                        val bytes = byteArrayOf()
                        XorBytes.unmask(bytes, 22)
                        AppConstants.logger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                        callback?.onClosed()
                        closeAndFinish()
                    }

                    7 -> {
                        val prefix = "$logTag${StringDecoder.decode(byteArrayOf(), 231)}"
                        val bytes = byteArrayOf()
                        XorBytes.unmask(bytes, 58)
                        AppConstants.logger().log("$prefix${String(bytes, Charsets.UTF_8)} ")
                        callback?.onClicked()
                        closeAndFinish()
                    }

                    else -> {}
                }
            }
        }

        // Repeated taps are filtered before reaching the shared close path.
        debounceClicks((getDataBinding() as SplashAdBinding).itemSkip) {
            closeAndFinish()
        }
    }

    override fun onBindingReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both strings are built once when the class loads. Callers must store the placement id under
     * argumentKey.
     */
    companion object {
        @JvmField
        val logTag: String

        @JvmField
        val argumentKey: String

        // chained XOR decoding of the static strings
        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (130 xor tagBytes[0].toInt()).toByte()
            logTag = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (245 xor keyBytes[0].toInt()).toByte()
            argumentKey = String(keyBytes, Charsets.UTF_8)
        }
    }
}
