/*
 * Switches tracking on or off depending on where the present moment falls within the current clock
 * hour, measured against a configured hour fraction from ConfigReader. collectState reads the
 * current state and writes a new one only when it differs from the wanted state, then returns the
 * state it ends with. durationAt gives the time until the configured cut-off if it is still ahead,
 * otherwise until the top of the next hour.
 */
package app.analytics.timer

import app.cache.AppContext
import app.cache.LogTagHolder
import app.config.online.ConfigReader
import app.config.provider.ProviderHolder
import app.logging.LogUtils
import app.model.player.PlayableBase
import app.text.codec.bytes.ByteStringDecoder
import app.text.format.support.StringFormatter
import java.util.Calendar
import shared.text.StringDecoder

class PlayTimeTracker : PlayableBase() {

    /**
     * Reads the raw config value, not hourFraction. Example: 0.5 gives end 1800; at 600 s into the
     * hour the result is 1200 s, returned as 1,200,000 ms; at 2000 s the cut-off has passed, so
     * the result is 3600 - 2000 = 1600 s.
     */
    override fun durationAt(index: Int): Long {
        val endTimeInFraction = ConfigReader.getFloat()
        val end = (endTimeInFraction * 60f * 60f).toInt()
        val seconds = secondsIntoHour
        val duration = if (end > seconds) {
            end - seconds
        } else {
            3600 - seconds
        }
        val tag = StringDecoder.decode(byteArrayOf(), 9)
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 152))
        builder.append(endTimeInFraction)
        StringFormatter.appendEncoded(byteArrayOf(), 114, builder, end)
        StringFormatter.appendEncoded(byteArrayOf(), 92, builder, seconds)
        LogUtils.log(
            LogTagHolder, tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 123)).append(duration).toString()
        )
        return duration * 1000L
    }

    /**
     * Seconds since the top of the current local hour, read fresh from the calendar on each
     * access.
     */
    val secondsIntoHour: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
        }

    /**
     * The config value clamped to 0..1; for example, 1.5 becomes 1 and -0.2 becomes 0.
     */
    val hourFraction: Float
        get() = ConfigReader.getFloat().let { time ->
            when {
                time < 0 -> {
                    0f
                }
                time > 1 -> {
                    1f
                }
                else -> time
            }
        }

    override suspend fun collectState(): Boolean {
        val provider = ProviderHolder.getInstance()
        val context = AppContext.instance.getContext()
        var isTrackingEnabledNow = false
        // If reading the current state fails, the error is printed and the state counts as
        // disabled.
        val isTrackingEnabledBefore = try {
            provider.trackingControlLazy.value.isTrackingEnabled(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        LogUtils.log(
            LogTagHolder,
            ByteStringDecoder.decode(byteArrayOf(), 5),
            ByteStringDecoder.decode(byteArrayOf(), 245) + isTrackingEnabledBefore,
        )
        // Wanted on while the cut-off is still ahead. For example, 0.25 gives 900 s, which is true
        // at 600 s and false at 1200 s; 1 is true all hour, and 0 is never true.
        val shouldEnable = (hourFraction * 60f * 60f).toInt() > secondsIntoHour
        LogUtils.log(
            LogTagHolder,
            StringDecoder.decode(byteArrayOf(), 251),
            ByteStringDecoder.decode(byteArrayOf(), 156) + isTrackingEnabledBefore +
                StringDecoder.decode(byteArrayOf(), 113) + shouldEnable,
        )
        // If setTrackingEnabled throws, the result stays false.
        if (isTrackingEnabledBefore != shouldEnable) {
            val providerForUpdate = ProviderHolder.getInstance()
            val contextForUpdate = AppContext.instance.getContext()
            try {
                isTrackingEnabledNow = providerForUpdate.trackingControlLazy.value
                    .setTrackingEnabled(contextForUpdate, shouldEnable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtils.log(
                LogTagHolder,
                StringDecoder.decode(byteArrayOf(), 187),
                ByteStringDecoder.decode(byteArrayOf(), 18) + isTrackingEnabledNow,
            )
        } else {
            isTrackingEnabledNow = isTrackingEnabledBefore
        }
        LogUtils.log(
            LogTagHolder,
            StringDecoder.decode(byteArrayOf(), 83),
            StringDecoder.decode(byteArrayOf(), 226) + isTrackingEnabledNow,
        )
        return isTrackingEnabledNow
    }

    /**
     * True only for a clamped fraction strictly between 0 and 1.
     */
    override fun isPlaying(): Boolean = hourFraction.let { it > 0 && it < 1 }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 155)
        }
    }

}
