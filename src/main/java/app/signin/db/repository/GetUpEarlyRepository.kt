/*
 * Loads water data once, on construction, and keeps it in data for lookups such as indexOfToday.
 * The database object is built lazily on first access inside init. Results arrive on the Android
 * main thread at WaterDataConsumer, failures go to QueryWaterErrorLogger, and addDisposable tracks
 * the subscription.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import app.water.db.WaterDb
import app.water.model.WaterData
import java.text.SimpleDateFormat
import androidx.lifecycle.MutableLiveData

class GetUpEarlyRepository : BaseViewModel() {

    internal var data = WaterData(ArrayList())
    private object RepositoryFactory : () -> WaterDb {

        override fun invoke(): WaterDb {
            return WaterDb()
        }
    }

    private val dbLazy = lazy(RepositoryFactory)
    val historySubject = MutableLiveData<ArrayList<WaterData.DayRecord.Entry>>()

    init {
        addDisposable(dbLazy.value.openDb()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WaterDataConsumer(this),
                QueryWaterErrorLogger
            ))
    }

    /**
     * Returns the index of the first entry whose signInTime falls on today's date in the default
     * time zone, or -1 for no match or an empty list; an entry at 23:59 yesterday formats
     * differently and is skipped.
     */
    fun indexOfToday(): Int {
        val format = SimpleDateFormat("yyyy:MM:dd")
        val dateTime = format.format(System.currentTimeMillis())
        var index: Int

        data.history.forEachIndexed { localIndex, signInHistory ->
            val time = format.format(signInHistory.signInTime)
            if (dateTime == time) {
                index = localIndex
                return index
            }
        }
        return -1
    }

    companion object
}
