/*
 * Loads a Timeline once at construction and, through TodayEntriesUpdater on the main thread,
 * publishes the samples of today's frame in liveHistory. Failures are logged by
 * ErrorMessageReporter. indexOfToday compares dates formatted with one decoded pattern, so it only
 * sees what has already been stored in historyState.
 */
package app.history.sync

import app.base.viewmodel.BaseViewModel
import app.timeline.Timeline
import app.timeline.loader.Loader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import shared.text.StringDecoder
import java.text.SimpleDateFormat

class HistoryViewModel : BaseViewModel() {


    val liveHistory: MutableLiveData<ArrayList<Timeline.Frame.Keyframe>> = MutableLiveData()
    val loader by lazy { Loader() }

    var historyState: Timeline = Timeline(arrayListOf())


    init {

        // fire off requests
        this.addDisposable(
            loader.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TodayEntriesUpdater(this),
                    ErrorMessageReporter()
                )
        )
    }

    companion object

    /**
     * Returns the index of the first frame whose formatted time equals the current time formatted
     * the same way, or -1 when none matches or there are no frames.
     */
    fun indexOfToday(): Int {
        val today = System.currentTimeMillis()
        val format = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 70)
        )
        val todayString = format.format(today)
        var count = 0
        for (i in historyState.frames) {
            val itemTime = i.time
            val itemTimeString = format.format(itemTime)
            if (todayString == itemTimeString) {
                return count
            }
            count += 1
        }
        return -1
    }

}
