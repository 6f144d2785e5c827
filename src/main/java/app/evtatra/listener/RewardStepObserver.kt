/*
 * Handles a claim result for one step-reward item. It sets the name of the item at the fixed index
 * to AppConfig.TEXT_A, writes it back and rebinds that row. It then shows a PageDialogFragment
 * built from the result's timestamp and message. Each value that dialog emits goes to
 * RewardDialogAction.
 */
package app.evtatra.listener

import androidx.lifecycle.Observer
import app.ads.config.ClaimResult
import app.config.state.AppConfig
import app.ui.pagedialog.PageDialogFragment
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects

class RewardStepObserver<T>(val fragment: EvtaTraFragment,val index: Int) : Observer<T> {

    // Marks the item at index as claimed, refreshes it and shows the reward dialog.
    override fun onChanged(t: T) {
        // An unchecked cast, so any emitted value that is not a ClaimResult throws
        // ClassCastException.
        val claimResult: ClaimResult = t as ClaimResult
        var step: Int = EvtaTraFragment.ZERO
        // Throws NullPointerException when the fragment has no step model, before any item is
        // changed.
        Objects.requireNonNull(
            fragment.getStepModel(),
        )
        var updatePosition: Int = index
        var evtaTra = fragment.stepRewards.get(updatePosition)
        Objects.requireNonNull(evtaTra)
        evtaTra.name = AppConfig.TEXT_A
        fragment.stepRewards.set(updatePosition, evtaTra)
        var pair = Pair(updatePosition,fragment.stepRewards.get(index))
        fragment.bindStepItem(IndexedValue(pair.first, pair.second))
        // A fullMessage that does not parse as an integer, such as "abc", gives 0.
        PageDialogFragment(claimResult.getTimestamp(), claimResult.fullMessage.toIntOrNull() ?: 0)
            .showDialog(fragment.parentFragmentManager, PageDialogFragment.TAG)
            .subscribeBy(onNext = RewardDialogAction(this))

    }
}
