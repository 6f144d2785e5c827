package app.attribute.host

import io.reactivex.rxjava3.core.Observable as oOOOoo0
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner as o00OoOoO_2

interface FragmentHost {
    val fragmentStream: oOOOoo0<Fragment>
    fun addCallback(host: o00OoOoO_2)
}
