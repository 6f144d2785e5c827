/*
 * Reacts to a splash result by first cancelling the host fragment's timer. On success it shows a
 * banner ad in the host activity's container; on failure it updates the host's observer with -3
 * and moves on to the next screen.
 */
package app.startup.splash

import androidx.lifecycle.Observer
import app.ad.functional.Result2
import app.ad.action.AdLoader
import app.main.startup.base.BaseActivity
import app.security.strings.codec.impl.ByteStringDecoder

/** LiveData observer for splash state. */
class LiveDataObserver<T>(val host: StartupFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val result = it as Result2<*>
        // The timer is cancelled on both branches, so the timeout does not run once a result has
        // arrived.
        host.timer?.cancel()
        if (result.isSuccess()) {
            val adUnitId = ByteStringDecoder.decode(byteArrayOf(), 137)
            val loader = AdLoader.instance
            // host.hostActivity must be a BaseActivity, or this cast throws ClassCastException.
            val splashActivity = host.hostActivity as BaseActivity
            val container = splashActivity.bannerContainer
            // SplashAdStateConsumer is built with the host and receives the banner's outcome.
            loader.showBanner(adUnitId, container, host.viewLifecycleOwner, SplashAdStateConsumer<Any>(host))
        } else {
            StartupFragment.getObserver(host).update(-3)
            StartupFragment.showNextScreen(host)
        }
    }
}
