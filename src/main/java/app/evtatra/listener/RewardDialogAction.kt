/*
 * Takes an integer and opens a RewardDialogFragment that carries it in its arguments. It is driven
 * by the page dialog that RewardStepObserver shows.
 */
package app.evtatra.listener

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.pagedialog.RewardDialogFragment
import o0O00o00.oO0o0o.oOOo0OO

class RewardDialogAction(val observer: RewardStepObserver<*>) : (Int) -> Unit {
    override operator fun invoke(integer: Int) {
        var bundle = Bundle()
        // The value is stored under argKey so the dialog fragment can find it in its arguments
        // bundle.
        bundle.putInt(RewardDialogFragment.argKey, integer)
        var rewardDailogFragment = RewardDialogFragment()
        rewardDailogFragment.setArguments(bundle)
        // The child manager ties the dialog to the step fragment's lifecycle rather than the
        // activity's.
        var manager: FragmentManager = observer.fragment.childFragmentManager
        rewardDailogFragment.showDialog(manager, oOOo0OO.ooO0Oo(byteArrayOf(), 243))
    }

}
