/*
 * Drives the sleep screen: it shows either a clock or the elapsed sleep time, and closes or
 * discards the last sleep record when sleep ends. The init block subscribes SleepDataObserver to
 * the database stream on the main thread, with errors ignored, and starts a loop that refreshes
 * timeText every minute. Changes to db are persisted through saveSleepRecord.
 */
package app.sleep.observer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.launchSafely
import app.cache.json.CacheStore
import app.countdown.DateFormatter
import app.sleep.db.entity.SleepDataBase
import app.sleep.db.module.SleepDatabaseModule
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

class SleepViewModel : BaseViewModel() {

    val timeText: MutableLiveData<String> = MutableLiveData()
    var startTime = 0L
    var db: SleepDataBase = SleepDataBase(arrayListOf())

    val dbState by lazy { SleepDatabaseModule() }

    var isSleeping: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        addDisposable(
            dbState.provideDatabase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SleepDataObserver(this),
                    IgnoreErrorConsumer
                )
        )
        startTimer()
    }

    fun onSleepClick(view: View) {
        // Acts only while sleeping, and assumes db holds at least one record because it reads the
        // last one.
        if (isSleeping.getValue() == true) {
            isSleeping.setValue(false)
            //最后一条记录尚未记录起床时间时: 超过3分钟则记为起床时间, 否则删除该记录
            val s = db.items[db.items.size - 1].startTime
            val e = db.items[db.items.size - 1].endTime
            if (s != null && e == null) {
                // More than three minutes (180,000 ms) since the start counts as real sleep and
                // gets an end time; shorter sessions are deleted.
                if (System.currentTimeMillis() - s > 1000 * 60 * 3) {
                    db.items[db.items.size - 1].endTime = System.currentTimeMillis()
                } else {
                    db.items.removeAt(db.items.size - 1)
                }
                //只有睡着之后被唤醒才需要持久化存储
                saveSleepRecord()
            }
            // Reset so the display falls back to the current clock.
            startTime = 0L
            updateTimeText()
        }
    }

    fun saveSleepRecord() {
        dbState.let {
            // Writes the whole db under this key; the returned stream, if any, logs success or
            // failure, and the view model tracks its disposable.
            CacheStore.put("sleep:sign:in:db", db).let {
                addDisposable(it?.subscribe(
                    SaveSuccessLogger, SaveFailureLogger
                ))
            }
        }
    }

    fun updateTimeText() {
        // A null isSleeping also takes the elapsed-time branch.
        if (isSleeping.getValue() == false) {
            val current = DateFormatter.formatDate(System.currentTimeMillis(), "HH:mm")
            timeText.postValue(current)
        } else {
            val timeDiff = System.currentTimeMillis() - startTime
            val hours = timeDiff / 1000 / 60 / 60
            val minutes = (timeDiff - hours * 60 * 60 * 1000) / 1000 / 60
            timeText.postValue("${hours}时${minutes}分")
        }
    }

    private fun startTimer() {
        // 每分钟刷新一次时间显示
        launchSafely {
            updateTimeText()
            delay(60000)
            // Each pass schedules the next one by calling itself after the one-minute wait.
            startTimer()
        }
    }
}
