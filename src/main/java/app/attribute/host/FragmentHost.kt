/*
 * Exposes a stream of Fragments as an RxJava Observable and takes a LifecycleOwner through
 * addCallback.
 */
package app.attribute.host

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {
    val fragmentStream: Observable<Fragment>
    fun addCallback(host: LifecycleOwner)
}
