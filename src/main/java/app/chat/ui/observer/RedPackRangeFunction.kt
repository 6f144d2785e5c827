/*
 * Shows a toast with the pair's second value after waiting (second − first) seconds. It runs in
 * the home fragment's lifecycle scope, so the wait is cancelled if that lifecycle ends first.
 */
package app.chat.ui.observer

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RedPackRangeFunction(private val homeFragment: HomeFragment) :
    (Pair<Int, Int>) -> Unit {
    override fun invoke(p1: Pair<Int, Int>) {
        p1.run {

            val range = second - first
            val redPackValue = second

            homeFragment.lifecycleScope.launch {
                // For (2, 5) this waits 3000 ms and the toast shows 5, while a negative difference
                // means no wait.
                delay((range * 1000).toLong())
                Toast.makeText(
                    homeFragment.requireContext(),
                    homeFragment.getString(R.string.to0, redPackValue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
