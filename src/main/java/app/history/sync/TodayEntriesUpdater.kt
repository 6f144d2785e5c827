/*
 * On each non-null timeline, stores it and publishes the samples of today's frame; when no frame
 * matches today, liveHistory keeps its previous value.
 */
package app.history.sync

import app.timeline.Timeline
import io.reactivex.rxjava3.functions.Consumer

class TodayEntriesUpdater(private val viewModel: HistoryViewModel) : Consumer<Timeline?> {
    override fun accept(t: Timeline?) {
        if (t != null) {
            // Must come before indexOfToday, which scans viewModel.historyState.
            viewModel.historyState = t
            if (viewModel.indexOfToday() != -1) {
                val numberOfEntriesToday = viewModel.historyState.frames[viewModel.indexOfToday()].samples.size
                viewModel.liveHistory.setValue(viewModel.historyState.frames[viewModel.indexOfToday()].samples)
            }
        }
    }
}
