package app.signin.viewmodel

import app.base.viewmodel.BaseViewModel
import app.sleep.data.SleepRecordHistory
import app.ui.countdown.model.TimeItem
import app.ui.countdown.model.TimeItemList
import o0O00o00.o0O00o00.oO00OOO
import OooOOO0.oOoOoO0o.oOoOoO0o.O000OOO0.oOoOoO0o.o0O0O00
import OooOOO0.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO

class SignInViewModel : BaseViewModel() {
    val dataSource: Lazy<SleepRecordHistory> = o0O0O00 { SleepRecordHistory() }

    var state: TimeItemList = TimeItemList(items = ArrayList())

    val liveRecords = oO00OOO<ArrayList<TimeItem>>()


    init {
        addDisposable(
            dataSource.value.loadSleepRecords()
                .o0O00(o00o0oO.oOoOoO0o())
                .o0000oOo(RecordsConsumer(this), EmptyErrorConsumer)
        )
    }
}
