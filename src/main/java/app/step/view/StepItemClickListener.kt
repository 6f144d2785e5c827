/*
 * Forwards the adapter position of a tapped row to StepFragment.selectStep.
 */
package app.step.view

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class StepItemClickListener(val fragment: StepFragment) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position is passed on unchanged, so a tap and a scroll snap both select through the
        // same call.
        fragment.selectStep(position)
    }
}
