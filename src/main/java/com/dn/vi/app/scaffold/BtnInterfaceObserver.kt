package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

/** The result observer of a fragment whose result is the code of the button that closed it. */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>() {
    init {
        attach(fragment)
    }

    /** A dialog closed without a button reports -2 (DialogInterface.BUTTON_NEGATIVE), as the app's own close buttons do. */
    override fun defaultResult(): Int = -2

    /** Reports the state [code] to the host at once, as the fragment's result. */
    fun notifyState(code: Int) {
        update(code)
        deliver()
    }
}
