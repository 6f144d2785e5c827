/*
 * Reports the snapped step to StepFragment when the list stops scrolling. It uses the SnapHelper
 * to find the child view the list snaps to.
 */
package app.step.view

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import androidx.recyclerview.widget.SnapHelper

class StepScrollListener(
    val fragment: StepFragment,
    val helper: SnapHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Once scrolling has settled, report the position of the snapped item.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // An empty list has no snap view, so nothing is reported.
            if (recyclerView.childCount > 0) {
                var position: Int? = null
                try {
                    val snapView = helper.findSnapView(recyclerView.layoutManager)
                    // A null snap view makes the cast throw. The catch then leaves position null,
                    // so no step is selected.
                    position = (snapView?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                } catch (e: Exception) {
                }

                position?.let { fragment.selectStep(it) }
            }
        }
    }
}
