/*
 * Splash fragment that inflates the startup layout and starts a five-second timer on its lifecycle
 * scope, which notifies state -3. It also observes ad results with the view lifecycle. Companion
 * helpers let collaborators such as the ad state consumer reach the fragment's observer and remove
 * the fragment from its parent manager.
 */
package app.startup.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.log.Logger
import app.base.fragment.BaseFragment2
import app.timeout.TimeoutCont as DelayTimer
import androidx.lifecycle.lifecycleScope
import app.main.ad.render.core.state.AdResultBus
import app.main.startup.binding.StartupBinding
import app.debug.EventDispatcher
import app.text.codec.impl.TextCodec
import app.util.common.helper.DebugUtils
import cn.dwkandroidrwd.hypctsoptic.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import androidx.fragment.app.FragmentManager

class StartupFragment : BaseFragment2<ViewDataBinding>() {
	/**
	 * Created on first access, including access through getObserver.
	 */
	private val observer by lazy { BtnInterfaceObserver(this) }
	var timer: DelayTimer.Drone? = null

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
		return DataBindingUtil.inflate<StartupBinding>(
			inflater, R.layout.nnq,
			group, false, null
		)
	}

	override fun onActivityCreated(bundle: Bundle?) {
		super.onActivityCreated(bundle)
		EventDispatcher.dispatch(TextCodec.decode(byteArrayOf(), 62))
		// The timer notifies state -3 after five seconds whether or not any ad result has arrived.
		timer = DelayTimer(this.lifecycleScope)
			.schedule(5000L, Runnable {
				if (DebugUtils.isEnabled(1))
					Logger.log(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 72).toString())
				observer.notifyState(-3)
			})
		// Observing with the view lifecycle owner stops delivery once the view is destroyed.
		AdResultBus.getInstance()
			.results
			.observe(getViewLifecycleOwner(), LiveDataObserver(this))
	}

	override fun afterBinding() {
	}

	override fun onDestroyView() {
		super.onDestroyView()

	}

	companion object {
		fun getObserver(fragment: StartupFragment): BtnInterfaceObserver {
			return fragment.observer
		}

		fun showNextScreen(fragment: StartupFragment) {
			var manager: FragmentManager? = null
			try {
				// parentFragmentManager throws when the fragment is not attached; the catch turns
				// that case into a no-op.
				manager = fragment.parentFragmentManager
			} catch (ignore: Exception) {
			}
			if (manager != null) {
				val transaction = manager.beginTransaction()
				transaction.remove(fragment)
				transaction.commit()
			}
		}
	}
}
