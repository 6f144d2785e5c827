/*
 * Loads records once, when the view model is created, and keeps them for display. The init block
 * subscribes on the main thread. RecordsConsumer fills state and liveRecords, and
 * EmptyErrorConsumer receives failures.
 */
package app.signin.viewmodel

import app.base.viewmodel.BaseViewModel
import app.sleep.data.SleepRecordHistory
import app.ui.countdown.model.TimeItem
import app.ui.countdown.model.TimeItemList
import androidx.lifecycle.MutableLiveData
import kotlin.lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SignInViewModel : BaseViewModel() {
    val dataSource: Lazy<SleepRecordHistory> = lazy { SleepRecordHistory() }

    /**
     * Holds an empty list until the first successful load replaces it.
     */
    var state: TimeItemList = TimeItemList(items = ArrayList())

    val liveRecords = MutableLiveData<ArrayList<TimeItem>>()


    init {
        addDisposable(
            dataSource.value.loadSleepRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecordsConsumer(this), EmptyErrorConsumer)
        )
    }
}
