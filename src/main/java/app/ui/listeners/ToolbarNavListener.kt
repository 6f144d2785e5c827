/*
 * Turns clicks into the toolbar listener's onWalletClicked and does nothing while no listener is
 * set.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarNavListener(val toolbar: CommonToolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        toolbar.toolbarListener?.onWalletClicked()
    }
}
