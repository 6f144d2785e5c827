/*
 * On click, logs a permission-asked event, then has the fragment's permission helper request the
 * fragment's permission with true.
 */
package app.purse.listener

import android.view.View
import app.stats.store.EventReporter
import com.mc.cpyr.running.module_purse.view.PurseFragment

class RefreshClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 埋点
        EventReporter.reportPermissionAsked()
        fragment.getPermissionHelper().request(
            fragment.permission,
            true
        )
    }
}
