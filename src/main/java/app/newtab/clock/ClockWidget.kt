/*
 * Keeps date, time and weekday text, plus the current Calendar, in LiveData fields for observers
 * to read. Construction fills these values once and then registers a broadcast receiver. Each
 * matching broadcast reruns updateTimes, which reuses one Calendar instance and formats it with
 * the patterns held in formats. unregister removes the receiver, and prepare can register it again
 * afterwards.
 */
package app.newtab.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.core.impl.Bootstrap
import app.kit.component.ClockBase
import app.base.log.Logger
import app.strings.decode.ByteStringDecoder
import lib.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 时钟数据
 * 按配置的格式生成日期、时间和星期文本
 * 收到指定广播时刷新
 */
class ClockWidget : ClockBase(), Bootstrap {
    val log = Logger.create(ByteStringDecoder.decode(byteArrayOf(), 17))

    /**
     * 时间格式配置
     * 定义不同时间元素的显示格式
     */
    class Formats {
        var dateFormat: String = StringDecoder.decode(byteArrayOf(), 215) // 日期格式
        var timeFormat: String = ByteStringDecoder.decode(byteArrayOf(), 164)   // 时间格式
        var weekdayFormat: String = ByteStringDecoder.decode(byteArrayOf(), 91)     // 星期格式
    }

    /**
     * 时间格式配置实例
     * 可自定义显示格式
     */
    val formats = Formats()

    /**
     * 日期文本
     */
    val dateText = MutableLiveData<CharSequence>()

    /**
     * 时间文本
     */
    val timeText = MutableLiveData<CharSequence>()

    /**
     * 星期文本
     */
    val dayText = MutableLiveData<CharSequence>()

    /**
     * 日历数据
     */
    val calendarData = MutableLiveData<Calendar>()

    /**
     * Creating the Calendar also publishes it with setValue, which LiveData only allows on the
     * main thread, so the first read of calendar (made from init through updateTimes) must happen
     * there.
     */
    val calendarLazy = lazy {
        Calendar.getInstance().also { calendarData.setValue(it) }
    }
    val calendar: Calendar by calendarLazy

    /**
     * 广播接收器标志
     * 防止重复注册
     */
    val registered = AtomicBoolean(false)

    /**
     * 广播接收器
     * 收到指定广播时刷新时间文本
     */
    val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringDecoder.decode(byteArrayOf(), 228) == intent.action
                || ByteStringDecoder.decode(byteArrayOf(), 116) == intent.action
            ) {
                updateTimes()
            }
        }
    }

    /**
     * Values are filled before the receiver is registered, so observers have text even before the
     * first broadcast arrives.
     */
    init {
        updateTimes()
        prepare()
    }

    /**
     * 以当前时间刷新日历
     * 并刷新日期、时间和星期文本
     */
    fun updateTimes() {
        // The same Calendar object is changed and posted each time, so an observer keeping a
        // reference to it also sees later updates.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarData.postValue(calendar)

        dateText.postValue(DateFormat.format(formats.dateFormat, calendar))
        timeText.postValue(DateFormat.format(formats.timeFormat, calendar))
        dayText.postValue(DateFormat.format(formats.weekdayFormat, calendar))
    }

    override fun prepare() {
        // compareAndSet lets registration happen only once even if prepare runs again or
        // concurrently; unregister resets the flag so a later prepare can register again.
        if (registered.compareAndSet(false, true)) {
            context.registerReceiver(timeReceiver, IntentFilter().apply {
                addAction(ByteStringDecoder.decode(byteArrayOf(), 222))
                addAction(ByteStringDecoder.decode(byteArrayOf(), 20))
            })
            log.log(ByteStringDecoder.decode(byteArrayOf(), 212))
        }
    }

    override fun unregister() {
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeReceiver)
            log.log(ByteStringDecoder.decode(byteArrayOf(), 146))
        }
    }

}
