/*
 * Closes the money-task dialog on click, after stopping logging through the shared Logger
 * instance.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.core.logging.Logger

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.instance.logStop()
        dialog.dismiss()
    }
}
