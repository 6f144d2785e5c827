/*
 * Splash screen fragment: once its activity exists, it shows a non-cancelable, dimmed popup tied
 * to a toggle view and binds an activity-scoped view model. It also observes ad events, runs a
 * 2800 ms text animation tied to the view lifecycle and requests an ad into the ad container. The
 * toggle's click listener and the popup's DismissEnableListener act on the same popup and view.
 * loadAnimation fetches a separate composition through a log request flow.
 */
package app.dialog.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory
import app.ad.event.bus.AdEventBus
import app.widget.anim.AnimationHolder as AnimatorConfig
import app.base.core.common.fragment.ad.AdBaseFragment
import app.base.core.loader.request.LogFlowBuilder
import app.base.core.loader.request.LogRequest
import app.ktx.addObscureObserver as observeLifecycle
import app.common.lifecycle.LifecycleCallbacks
import app.debug.EventDispatcher
import app.ui.dialog.fragment.binding.layout.AdManager
import app.ui.main.home.dialog.fragment.popup.DialogBuilder
import app.newtab.clock.ClockWidget
import cn.dwkandroidrwd.hypctsoptic.R
import ext.coroutine.flow.collect.collectFlow
import lib.text.StringDecoder

/**
 * 开屏广告页
 */
class SplashFragment : AdBaseFragment<AdManager>() {

    /**
     * The root is not attached to the container, because the fragment framework attaches the
     * returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdManager = DataBindingUtil.inflate(inflater, R.layout.b4q, container, false)

    /**
     * Scoped to the activity, so every fragment of that activity shares one ClockWidget instance.
     * Being lazy, requireActivity runs only on first use, after the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ClockWidget::class.java] }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //解码
        val recordBytes = byteArrayOf()
        // Walking from index 15 down to 1 XORs each byte with its still unchanged predecessor.
        // Index 0 is then XORed with 182, and the result is read as UTF-8.
        for (i in 15 downTo 1) {
            recordBytes[i] = (recordBytes[i].toInt() xor recordBytes[i - 1].toInt()).toByte()
        }
        recordBytes[0] = (recordBytes[0].toInt() xor 182).toByte()
		EventDispatcher.recordName(String(recordBytes, Charsets.UTF_8))

        val toggleView = binding.toggleView
        // Posted so the popup is built after the toggle view is attached. context?.let skips the
        // whole block if the fragment has already been detached.
        toggleView.post{
            context?.let {
                val popWindow = DialogBuilder().apply {
                    cancelable = false
                    context = requireContext()
                    title = null
                    layoutRes = R.layout.vcb
                    dimBackground = true
                    listener = DialogButtonBinder(this@SplashFragment)
                    // DismissEnableListener re-enables toggleView 200 ms after a dismiss, undoing
                    // the disable done in ToggleClickListener.
                    anchor = DismissEnableListener(toggleView)
                }
                popWindow.show()

				// Set only here because the listener needs the popup instance that was just
				// created.
				toggleView.setOnClickListener(ToggleClickListener(popWindow, toggleView))
            }
        }
        binding.viewModel = viewModel
        // Tied to viewLifecycleOwner, so observation ends with the view, not with the whole
        // fragment.
        AdEventBus.adEvents.observe(viewLifecycleOwner, AdEventObserver(this))

        //动画
        val animatorConfig = AnimatorConfig().apply{
            duration = 2800
        }

        // The animation starts in the view lifecycle's onStart and is cancelled in its onDestroy,
        // so it never outlives the view.
        viewLifecycleOwner.lifecycle.observeLifecycle(object : LifecycleCallbacks {
            override fun onStart(owner: LifecycleOwner) {
                animatorConfig.start(binding.messageText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animatorConfig.animator?.cancel()
            }
        })
		//开屏广告加载
        //解码
        val loadBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            loadBytes[i] = (loadBytes[i].toInt() xor loadBytes[i - 1].toInt()).toByte()
        }
        loadBytes[0] = (61 xor loadBytes[0].toInt()).toByte()
		// The ad is placed into adContainer, and load results are handed to an AdLog bound to this
		// fragment.
		AdLoader.getInstance().loadAd(
			String(loadBytes, Charsets.UTF_8),
			ViewGroupHostFactory.of(binding.adContainer),
			lifecycle = this,
			slotInfo = LayoutViewHolder(),
			adResultConsumer = AdLog(this)
		)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the text that the animation in onActivityCreated runs on.
        binding.messageText.text = StringDecoder.decode(byteArrayOf(),70)
    }

    override fun loadAnimation() {
        //解码
        val requestBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            requestBytes[i] = (requestBytes[i].toInt() xor requestBytes[i - 1].toInt()).toByte()
        }
        requestBytes[0] = (requestBytes[0].toInt() xor 21).toByte()
		// The request pairs a rebuilt string with an empty second argument. Its flow, built on
		// lifecycleScope(), delivers compositions that are set on animationView.
		val requestObj = LogRequest(
			String(requestBytes, Charsets.UTF_8),
			""
		)

		//动画加载
		LogFlowBuilder(requestObj)
            .build(lifecycleScope())
            .collectFlow { bitmap ->
                binding.animationView.setComposition(bitmap)
            }
    }

    /**
     * Intentionally empty: finishing the load triggers no extra step here.
     */
    override fun onLoadingFinished() {
    }

	companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
