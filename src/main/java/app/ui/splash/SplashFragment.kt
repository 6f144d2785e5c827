/*
 * Shows a splash view backed by an activity-scoped AdLaunchViewModel, sending one event through
 * EventDispatcher when views are set up and another when the view is destroyed. setupViews plays
 * an animation, fills two text fields from the config's choice item, and starts a coroutine that
 * calls dismissCallback with true after the configured delay.
 */
package app.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.BiAction
import ad.interstitial.flow.AdLaunchViewModel
import app.comment.data.binding.SplashBinding
import app.core.impl.StringDecoder
import app.debug.EventDispatcher
import app.base.fragment.BaseFragment2
import o0O00o00.oO0o0o.oOOo0OO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment2<ViewDataBinding>() {

    /**
     * Lazy, so the ViewModel is looked up only on first use, once the fragment is attached;
     * scoping to the activity returns the instance other users of that activity see.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java)
    }
    val viewModel by viewModelLazy

    /**
     * Set by the host; receives this fragment and true when the delay runs out.
     */
    var dismissCallback: BiAction<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SplashBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setupViews() {
        val showEventBytes = byteArrayOf()
        // Working from the end, each byte is XORed with the one before it, so every step reads a
        // neighbour not yet changed.
        for (i in 26 downTo 1) {
            showEventBytes[i] = (showEventBytes[i].toInt() xor showEventBytes[i - 1].toInt()).toByte()
        }
        showEventBytes[0] = (1 xor showEventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(showEventBytes, Charsets.UTF_8), viewModel.adInfo.eventParams())
        fragmentScope().launch {
            // Dismiss the splash once the configured delay has passed
            delay(viewModel.adInfo.delaySeconds * 1000L)
            dismissCallback?.run(this@SplashFragment, true)
            // Clearing it after the call lets the dismissal fire at most once.
            dismissCallback = null
        }

        (binding as SplashBinding).animationView.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 5) // 设置动画资源文件夹路径
            setAnimation(oOOo0OO.ooO0Oo(byteArrayOf(), 165)) // 设置动画文件
            playAnimation()
        }

        // Both text fields come from the same choice item.
        val adChoice = viewModel.adConfig.choiceItem()
        (binding as SplashBinding).descriptionText.text = adChoice.description
        (binding as SplashBinding).valueText.text = adChoice.value
    }

    override fun onEnter() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val closeEventBytes = byteArrayOf()
        for (i in closeEventBytes.size - 1 downTo 1) {
            closeEventBytes[i] = (closeEventBytes[i].toInt() xor closeEventBytes[i - 1].toInt()).toByte()
        }
        closeEventBytes[0] = (5 xor closeEventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(closeEventBytes, Charsets.UTF_8), viewModel.adInfo.eventParams())
    }
}
