/*
 * Forwards clicks to the EmptyView's btnClickListener if one is set, and otherwise ignores them.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.EmptyView

class EmptyViewClickListener(val emptyView: EmptyView) : View.OnClickListener {
    override fun onClick(view: View?) {
        emptyView.btnClickListener?.onClick(view)
    }
}
