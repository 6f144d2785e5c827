package app.attribute.host

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0
import androidx.fragment.app.Fragment
import o0O00o00.o0O00o00.o00OoOoO_2

interface FragmentHost {
    val fragmentStream: oOOOoo0<Fragment>
    fun addCallback(host: o00OoOoO_2)
}
