/*
 * Applies a loaded SleepDataBase to SleepViewModel, deriving whether a sleep session is still open
 * from its last entry.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer
import app.sleep.db.entity.SleepDataBase

class SleepDataObserver<T>(private val viewModel: SleepViewModel) : Consumer<T> {
    override fun accept(t: T) {
        (t as SleepDataBase?)?.let {
            viewModel.db = it
            // 判断睡眠状态
            if (viewModel.db.items.isNotEmpty()) {
                // Only the last entry decides the state; an entry with a start but no end is an
                // open session.
                val item = viewModel.db.items[viewModel.db.items.size - 1]
                // 上次结算时间=睡觉时间
                val lastTime = item.startTime ?: 0L
                if (item.endTime == null && item.startTime != null) {
                    // 开启了睡眠状态，还没有进行结算
                    viewModel.startTime = lastTime
                    viewModel.isSleeping.value = true
                    // 超过24小时睡眠没办法记录
                    if (System.currentTimeMillis() - lastTime > 86400000L) {
                        item.endTime = lastTime + 86400000L
                        viewModel.startTime = 0
                        viewModel.isSleeping.value = false
                        viewModel.saveSleepRecord()
                        return
                    }
                }
                viewModel.isSleeping.value = item.startTime != null && item.endTime == null
            }
        }
    }
}
