/*
 * Wraps an ARouter navigation to one route as an Observable that emits a single fragment. Each
 * subscription creates a new emitter, hands it to the observer as its disposable, and then runs
 * the lookup synchronously on the subscribing thread. The emitter either emits the fragment and
 * completes, or errors when the route yields no Fragment. Once the subscription is disposed, it
 * emits nothing.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import shared.text.StringDecoder

class RouteFragmentSource(val route: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        RouteFragmentEmitter(observer).run {
            observer.onSubscribe(this)
            run()
        }
    }

    inner class RouteFragmentEmitter(
        val observer: Observer<in Fragment>
    ) : MainThreadDisposable(), Runnable {

        override fun run() {
            // A navigation result that is not a Fragment becomes null through the safe cast, so it
            // is reported as an error.
            val fragment = ARouter.getInstance().build(route).navigation() as? Fragment
            if (fragment != null) {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            } else if (!isDisposed) {
                observer.onError(
                    NullPointerException(
                        "${StringDecoder.decode(
                            byteArrayOf(),
                            81
                        )}$route)"
                    )
                )
            }
        }

        // Nothing to release on dispose.
        override fun onDispose() {
        }
    }
}
