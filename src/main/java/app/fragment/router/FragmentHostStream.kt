package app.fragment.router

import androidx.fragment.app.Fragment
import app.attribute.host.FragmentHost
import io.reactivex.Observable

/** The news view's pages ([FragmentHost.fragmentStream], RxJava 3) as the RxJava 2 stream that RouteNavigator maps. */
internal fun FragmentHost.observeFragment(): Observable<Fragment> = Observable.create { emitter ->
    val subscription = fragmentStream.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
    emitter.setCancellable(subscription::dispose)
}
