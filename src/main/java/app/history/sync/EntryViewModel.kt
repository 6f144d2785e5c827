/*
 * Loads a Timeline once at construction and, through HistoryListUpdater on the main thread,
 * republishes it as a flat row list in liveEntries. Load errors are dropped by NoOpErrorHandler,
 * and the subscription is handed to addDisposable.
 */
package app.history.sync

import app.base.viewmodel.BaseViewModel
import app.timeline.Timeline
import app.timeline.TrackKey
import app.timeline.loader.Loader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

class EntryViewModel : BaseViewModel() {

    val liveEntries: MutableLiveData<ArrayList<TrackKey>> = MutableLiveData()

    private val loader by lazy { Loader() }
    /**
     * Starts empty and is replaced by HistoryListUpdater with each non-null timeline it receives.
     */
    var historyState: Timeline = Timeline(arrayListOf())

    init {
        addDisposable(
            loader.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HistoryListUpdater(this),
                    NoOpErrorHandler()
                )
        )
    }
}
