/*
 * Click handler that reports an event through EventReporter and then navigates the fragment's
 * activity to the withdraw history route.
 */
package app.mine.redenvelope

import android.view.View
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.stats.store.EventReporter
import app.login.nav.navigate

class WithdrawHistoryClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventReporter.reportSearchOpened()
        navigate(fragment.requireActivity(), "/withdraw/history/main")
    }
}
