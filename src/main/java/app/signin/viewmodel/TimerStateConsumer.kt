/*
 * Restores timer state from the last loaded record. A start with no end means timing is still
 * running. A running record older than 24 hours is closed at start plus 24 hours, timing is
 * cleared and the record is saved.
 */
package app.signin.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.ui.countdown.model.TimeItemList

class TimerStateConsumer<T>(val owner: SleepViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val timelineList: TimeItemList = t as TimeItemList? ?: return

        owner.sleepHistory = timelineList
        if (owner.sleepHistory.items.isEmpty()) return

        val timelineItems = owner.sleepHistory.items
        // Only the last item is treated as the current timing record.
        val rawTimelineItem = timelineItems[timelineItems.size - 1]

        // A missing start falls back to 0, but the running branch below still requires a real
        // start.
        val start: Long = rawTimelineItem.start ?: 0L
        val end = rawTimelineItem.end

        if (end == null && rawTimelineItem.start != null) {
            // 计时中
            owner.startTime = start
            owner.isTiming.value = true

            // 最长计时一天
            @Suppress("LocalVariableName") val MAX_END_TIME = 24 * 60 * 60 * 1000
            if (System.currentTimeMillis() - start > MAX_END_TIME) {
                // 结束时间最多为开始后一天
                rawTimelineItem.end = start + MAX_END_TIME
                owner.startTime = 0
                owner.isTiming.value = false
                owner.saveSleepRecord()
                return
            }
            // 继续计时
        }
        // Running means a start is present and no end is set.
        owner.isTiming.value = rawTimelineItem.start != null && rawTimelineItem.end == null
    }
}
