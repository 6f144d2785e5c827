/*
 * Turns an emitted SleepDataBase into the flat row list shown by the history screen. Each accept
 * stores the emission in the view model's db, expands every record into five rows and posts the
 * whole list to records, replacing the previous list.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer
import app.countdown.DateFormatter
import app.sleep.db.entity.SleepDataBase
import app.sleep.db.entity.SleepHistoryEntity

class SleepRecordsConsumer(val vm: SleepHistoryViewModel) : Consumer<SleepDataBase?> {
    override fun accept(it: SleepDataBase?) {
        // A null emission changes nothing, and an empty database posts an empty list.
        it?.let {
            vm.db = it
            val listGroup = arrayListOf<SleepHistoryEntity>()
            for (item in vm.db.items) {
                // Row type 0 is the date header, type 1 is a label/value pair, and type 2 is an
                // empty spacer that ends the record.
                listGroup.add(
                    SleepHistoryEntity(
                        0,
                        "",
                        DateFormatter.formatDate(item.startTime, "M月dd日")
                    )
                )
                listGroup.add(
                    SleepHistoryEntity(
                        1,
                        "睡眠时间",
                        DateFormatter.formatDate(item.startTime, "yyyy-MM-dd HH:mm")
                    )
                )
                listGroup.add(
                    SleepHistoryEntity(
                        1,
                        "起床时间",
                        DateFormatter.formatDate(item.endTime, "yyyy-MM-dd HH:mm")
                    )
                )
                listGroup.add(
                    SleepHistoryEntity(
                        1, "睡眠时长", {
                            // Duration splits the elapsed milliseconds into whole hours and
                            // leftover minutes, dropping seconds: 27,000,000 ms gives 7 hours and
                            // 30 minutes, shown as 7时30分. A missing start or end yields an empty
                            // string.
                            val s = item.startTime;
                            val e = item.endTime;
                            if (s == null || e == null) "" else {
                                val ms = e - s
                                val hours = ms / 1000 / 60 / 60
                                val minutes = (ms - hours * 60 * 60 * 1000) / 1000 / 60
                                "${hours}时${minutes}分"
                            }
                        }.invoke()
                    )
                )
                listGroup.add(
                    SleepHistoryEntity(
                        2,
                        "",
                        ""
                    )
                )
            }
            vm.records.postValue(listGroup)
        }
    }
}
