/*
 * On click, finishes the activity hosting the fragment, which closes the whole screen rather than
 * only the fragment.
 */
package app.evtatra.listener

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment

class CloseClickListener(val fragment: EvtaTraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws IllegalStateException if the fragment is no longer attached when the click
        // arrives.
        val fragmentActivity: FragmentActivity = this.fragment.requireActivity()
        fragmentActivity.finish()
    }
}
