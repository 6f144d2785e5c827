/*
 * Backs the sleep history screen. On construction it subscribes to the database stream from
 * SleepDatabaseModule on the main thread and hands each emission to SleepRecordsConsumer, which
 * stores the raw data in db and posts the display rows to records. Stream errors are discarded.
 */
package app.sleep.observer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import app.sleep.db.entity.SleepDataBase
import app.sleep.db.entity.SleepHistoryEntity
import app.sleep.db.module.SleepDatabaseModule
import androidx.lifecycle.MutableLiveData

class SleepHistoryViewModel : BaseViewModel() {

    val state by lazy { SleepDatabaseModule() }

    //原始数据,平铺存储,一维结构
    var db: SleepDataBase = SleepDataBase(arrayListOf())

    //转换为列表用于展示实体
    val records: MutableLiveData<ArrayList<SleepHistoryEntity>?> = MutableLiveData()

    init {
        addDisposable(
            state.provideDatabase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SleepRecordsConsumer(this),
                    NoOpErrorConsumer
                )
        )
    }
}
