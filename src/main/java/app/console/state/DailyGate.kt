/*
 * Decides whether a stored timestamp falls on the current calendar day and caches that answer for
 * three hours. The timestamp comes from AppProxy's long record; values below 1000, or not earlier
 * than now, count as today. Otherwise the day gap is derived from year and day-of-year and logged
 * before the result is cached.
 */
package app.console.state

import app.base.core.common.di.holder.AppComponentHolder
import app.core.framework.common.util.cache.ExpiringValue
import app.encoding.strings.codec.bytes.ByteStringDecoder
import app.debug.AppProxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyGate {

    // cached for three hours
    val cachedResult = ExpiringValue<Boolean>(TimeUnit.HOURS.toMillis(3))

    /**
     * Returns the unexpired cached answer; otherwise it recomputes and stores it, so a day change
     * can be reported up to three hours late.
     */
    fun isDailyResetDue() : Boolean{
        if (cachedResult.get() != null) {
            // valid cache
            return cachedResult.get()!!
        } else {
            val appRecord = AppProxy.getLongRecord().read()
            // The record is cast to Number, so a non-numeric value throws ClassCastException here.
            val lastTime = (appRecord as Number).toLong()
            val currentTime = System.currentTimeMillis()

            // days between the stored time and now
            var daysDiff = 0
            if (lastTime < 1000 || currentTime <= lastTime) {
                daysDiff = 0
            } else {
                val lastCal = Calendar.getInstance().apply {
                    timeInMillis = lastTime
                }
                val currentCal = Calendar.getInstance().apply {
                    timeInMillis = currentTime
                }

                val lastDay = lastCal.get( Calendar.DAY_OF_YEAR)
                val currentDay = currentCal.get( Calendar.DAY_OF_YEAR)

                daysDiff = when {
                    // different year
                    lastCal.get( Calendar.YEAR) != currentCal.get( Calendar.YEAR) -> {
                        365
                    }
                    // Within one year, a stored day 40 and a current day 43 give 3, so the result
                    // is false.
                    lastDay != currentDay -> abs(currentDay - lastDay)
                    else -> 0
                }
                AppComponentHolder.Logger.log(ByteStringDecoder.decode(ByteArray(0), 132)+daysDiff)
                daysDiff = if (daysDiff <= 0)
                    0
                else
                    daysDiff
            }

            // true while the stored time falls on the current day
            val result = daysDiff < 1
            cachedResult.put(result)

            return result
        }
    }
}
