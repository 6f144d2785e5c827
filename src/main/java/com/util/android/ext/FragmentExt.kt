package com.util.android.ext

import androidx.fragment.app.Fragment

/** Removes the child fragment that [parent] shows under [tag], if any. */
fun removeChildFragment(parent: Fragment, tag: String) {
    val child = parent.childFragmentManager.findFragmentByTag(tag) ?: return
    parent.childFragmentManager.beginTransaction().remove(child).commitAllowingStateLoss()
}
