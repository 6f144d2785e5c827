/*
 * Runs a sleep timer, shows its elapsed time or the current date through LiveData, and keeps a
 * list of sleep records that it persists. On creation it loads stored records and hands them to
 * TimerStateConsumer on the main thread, then starts a loop that refreshes the text once a minute.
 * Stopping through the toggle closes or drops the last open record and saves the list, with the
 * save outcome logged by the nested consumers.
 */
package app.signin.viewmodel

import android.view.View
import app.cache.json.CacheStore
import app.base.viewmodel.BaseViewModel
import app.countdown.DateFormatter
import app.sleep.data.SleepRecordHistory
import app.ui.countdown.model.TimeItemList
import app.ui.countdown.model.TimeItemList.Span as TimeItem
import com.stringguard.runtime.codec.text.StringVault
import app.base.common.support.diagnostics.logging.AdLogger
import app.repo.kv.lite.TurntableView
import androidx.lifecycle.MutableLiveData
import common.text.StringDecoder
import kotlinx.coroutines.delay
import app.base.viewmodel.launchSafely
import io.reactivex.rxjava3.functions.Consumer

class SleepViewModel : BaseViewModel() {
    var startTime: Long = 0
    val elapsedText = MutableLiveData<String>()
    var sleepHistory = TimeItemList(ArrayList<TimeItem>())
    /**
     * The history source is only built on first access, which happens in init.
     */
    private val dataSource = lazy { SleepRecordHistory() }

    fun refreshElapsedText() {
        // A null value is not false, so it falls through to the elapsed-time branch.
        if (isTiming.value == false) {
            elapsedText.value =
                DateFormatter.formatDate(System.currentTimeMillis(), StringVault.decode(byteArrayOf(), 246))
        } else {
            val timeDiff = System.currentTimeMillis() - startTime
            val seconds = timeDiff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            // Integer division drops partial minutes, e.g. timeDiff 5,430,000 gives hours 1 and
            // (5,430,000 - 3,600,000) / 60,000 = 30.
            val remainingMinutes = (timeDiff - hours * 60 * 60 * 1000) / 1000 / 60
            elapsedText.value = "$hours" + "$remainingMinutes"
        }
    }

    var isTiming = MutableLiveData(false)

    fun onToggleClicked(view: View) {
        // When not timing, a click changes nothing.
        if (isTiming.value == true) {
            isTiming.value = false
            // Needs at least one record; an empty list throws here.
            val item = sleepHistory.items[sleepHistory.items.size - 1]

            if (item.start != null && item.end == null) {
                val timeDiff = System.currentTimeMillis() - item.start!!
                // Records shorter than three minutes are discarded
                if (timeDiff > 3 * 60 * 1000) {
                    sleepHistory.items[sleepHistory.items.size - 1].end =
                        System.currentTimeMillis()
                } else {
                    sleepHistory.items.removeAt(sleepHistory.items.size - 1)
                }
                // Saving only happens when the last record was still open.
                saveSleepRecord()
            }

            // reset everything
            startTime = 0
            // With isTiming now false, this shows the formatted current date.
            refreshElapsedText()
            return
        }
    }

    fun saveSleepRecord() {
        val k = StringVault.decode(byteArrayOf(), 151)
        // If put returns null, nothing is subscribed; success is logged at info level, failure at
        // error level.
        addDisposable(CacheStore.put(k, sleepHistory)?.subscribe(SleepErrorLogger, ThrowableLogger))
    }

    /**
     * Property initializers above run first in source order, so isTiming and dataSource already
     * exist here.
     */
    init {
        addDisposable(
            dataSource.value.loadSleepRecords().observeOn(
                io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(TimerStateConsumer(this), EmptyThrowableConsumer)
        )
        startTimer()
    }

    // Refreshes the elapsed text once a minute
    private fun startTimer() {
        launchSafely {
            refreshElapsedText()
            delay(60 * 1000L)
            // Each pass starts a new launch after the delay rather than looping in place.
            startTimer()
        }
    }

    object ThrowableLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AdLogger.getAdLogger(StringVault.decode(byteArrayOf(), 116))
                .error(StringDecoder.decode(byteArrayOf(), 106))
        }
    }

    object SleepErrorLogger : Consumer<TurntableView> {
        override fun accept(o: TurntableView) {
            AdLogger.getAdLogger(StringVault.decode(byteArrayOf(), 116))
                .info(StringDecoder.decode(byteArrayOf(), 230))
        }
    }

    companion object

}
