package app.attribute.host

import io.reactivex.rxjava3.core.Observable as oOOOoo0
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {
    val fragmentStream: oOOOoo0<Fragment>
    fun addCallback(host: LifecycleOwner)
}
