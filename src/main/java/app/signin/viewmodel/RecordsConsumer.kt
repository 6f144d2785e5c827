/*
 * Turns a loaded list of start/end records into flat display rows for the sign-in view model. The
 * list is first stored as the view model's state. Each record then yields a type-0 row with a
 * formatted date and three type-1 rows for start, end and duration. A type-2 row closes each
 * record's group. The complete row list is posted to liveRecords.
 */
package app.signin.viewmodel

import app.common.text.TextCodec
import app.countdown.DateFormatter
import app.ui.countdown.model.TimeItem
import app.ui.countdown.model.TimeItemList
import o0O00o00.oO0o0o.oOOo0OO
import io.reactivex.rxjava3.functions.Consumer

class RecordsConsumer<T>(val viewModel: SignInViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // A null value returns early, leaving state and liveRecords as they were. A value of
        // another type makes the cast throw.
        val dateRecordsList: TimeItemList? = t as TimeItemList?
        if (dateRecordsList == null) return
        viewModel.state = dateRecordsList

        val items = ArrayList<TimeItem>()
        // This iterates the list just stored, so each record yields five rows: 3 records give 15.
        for (dateRecord in viewModel.state.items) {

            val startTime: Long? = dateRecord.start
            val endTime = dateRecord.end

            val dateText: String = DateFormatter.formatDate(
                startTime,
                oOOo0OO.ooO0Oo(byteArrayOf(), 193)
            )
            items.add(TimeItem(type = 0, title = "", time = dateText))

            val startFormat = DateFormatter.formatDate(
                startTime,
                TextCodec.decode(
                    byteArrayOf(),
                    144
                )
            )
            items.add(
                TimeItem(
                    type = 1,
                    title = TextCodec.decode(
                        byteArrayOf(),
                        114
                    ),
                    time = startFormat
                )
            )

            val endFormat = DateFormatter.formatDate(
                endTime,
                oOOo0OO.ooO0Oo(byteArrayOf(), 66)
            )
            items.add(
                TimeItem(
                    type = 1,
                    title = TextCodec.decode(
                        byteArrayOf(),
                        150
                    ),
                    time = endFormat
                )
            )

            // 计算开始到结束的时长
            val sleepDuration = StringBuilder()
            // The duration text stays empty unless both start and end are present.
            if (startTime != null && endTime != null) {
                val duration = endTime - startTime
                // 小时
                val sleepHour = duration / 1000 / 60 / 60
                // The hour count truncates: 5,400,000 ms gives 1 hour.
                sleepDuration.append(sleepHour)
                // 分钟
                val sleepMinute = (duration - sleepHour * 60 * 60 * 1000) / 1000 / 60
                // The remainder becomes minutes: 5,400,000 − 3,600,000 = 1,800,000 ms, which is 30
                // minutes. The builder then holds "1" followed by "30" with nothing between.
                sleepDuration.append(sleepMinute)
            }
            items.add(
                TimeItem(
                    type = 1,
                    title = oOOo0OO.ooO0Oo(
                        byteArrayOf(),
                        101
                    ),
                    time = sleepDuration.toString()
                )
            )
            items.add(TimeItem(type = 2, title = "", time = ""))
        }
        // postValue may be called off the main thread. A new list is built on every call.
        viewModel.liveRecords.postValue(items)
    }

}
