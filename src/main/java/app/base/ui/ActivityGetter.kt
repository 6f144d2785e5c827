package app.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Gets a fragment's activity when first asked (TabFragment's lazy activity). */
class ActivityGetter(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
