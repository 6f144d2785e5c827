/*
 * Turns a loaded water record into the flat row list a history screen shows. It stores the record
 * on the view model, walks each day's history to emit that day's rows, and publishes the list
 * through historySubject.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer
import app.water.model.WaterData
import app.water.model.WaterHistoryItem
import java.text.SimpleDateFormat

class HistoryListConsumer<T>(
    private val viewModel: WaterHistoryViewModel
) : Consumer<T> {

    /**
     * A null value is ignored, leaving the view model's data and list untouched; a non-null value
     * must be WaterData or the cast throws.
     */
    override fun accept(signInDb: T?) {
        if (signInDb != null) {
            val cacheData = signInDb as WaterData?;
            viewModel.data = cacheData!!
            // per day: a header row (0), one numbered row per entry (1), then a closing row (2)
            val historyList = ArrayList<WaterHistoryItem>()
            val dayFormat = SimpleDateFormat("")
            val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // Example: two days holding 3 and 1 entries give (1+3+1) + (1+1+1) = 8 rows, in stored
            // order.
            viewModel.data.history.forEach { history ->
                val day = dayFormat.format(history.signInTime)
                historyList.add(
                    WaterHistoryItem(
                        0,
                        "",
                        day
                    )
                )
                for (j in history.items.indices) {
                    // The ordinal restarts at 1 for each day, since j comes from that day's items
                    // only.
                    val index = "第" + (j + 1).toString() + ""
                    val signTime = timeFormat.format(history.items[j].time)
                    historyList.add(
                        WaterHistoryItem(
                            1,
                            index,
                            signTime
                        )
                    )
                }
                historyList.add(
                    WaterHistoryItem(
                        2,
                        "",
                        ""
                    )
                )
            }
            // LiveData.setValue must run on the main thread, so the subscription feeding this
            // consumer has to observe on it.
            viewModel.historySubject.setValue(historyList)
        }
    }
}
