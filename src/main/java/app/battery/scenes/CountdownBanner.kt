package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.battery.BatteryMonitor
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.util.text.codec.strings.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import guard.text.TextDecoder
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CountdownBanner : Module() {

    // Projected remaining time, scaled by the battery ratio, as hours and minutes
    @JvmField
    val durationText = run {
        val state = BatteryMonitor.state
        val safeMinutes = TimeUnit.MINUTES.toMillis(13)
        val spareMillis = TimeUnit.HOURS.toMillis(27) + safeMinutes
        val projectedMillis = Math.round(spareMillis.toDouble() * state.level / 100.0)

        val safeTotalSec = projectedMillis / 1000
        val safeHours = TimeUnit.SECONDS.toHours(safeTotalSec)
        val safeMins = TimeUnit.SECONDS.toMinutes(safeTotalSec) - safeHours * 60

        buildString {
            if (safeHours > 0) {
                append(safeHours)
                append(StringDecoder.decode(byteArrayOf(), 236))
                append(safeMins)
            } else {
                append(safeMins)
            }
        }
    }

    override fun createState(): ChoiceItem {
        val title = TextDecoder.decode(byteArrayOf(), 2)
        val subtitle = StringDecoder.decode(byteArrayOf(), 157)
        val label = TextDecoder.decode(byteArrayOf(), 185)
        val caption = TextDecoder.decode(byteArrayOf(), 107)
        val summary = StringDecoder.decode(byteArrayOf(), 107) + durationText + '\u949f'
        val highlight = arrayOf(durationText + '\u949f')
        val accent = Color.parseColor(StringDecoder.decode(byteArrayOf(), 127))

        // Colour the first occurrence of each highlighted part
        val styled = SpannableString(summary)
        if (accent != 0) {
            for (key in highlight) {
                val start = summary.indexOf(key)
                if (start < 0) {
                    break
                }
                styled.setSpan(ForegroundColorSpan(accent), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val action = TextDecoder.decode(byteArrayOf(), 209)
        return ChoiceItem(
            4, title, subtitle, "", label, caption, styled, action, ""
        ).apply { variant = 14 }
    }

    override fun getDependencies(): TabGroup {
        val list = ArrayList<FlowTrigger>()
        list.add(FlowTrigger(TextDecoder.decode(byteArrayOf(), 136)) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 46))
            delay(700)
            true
        })
        list.add(FlowTrigger(StringDecoder.decode(byteArrayOf(), 146)) {
            delay(700)
            true
        })
        return TabGroup(TextDecoder.decode(byteArrayOf(), 200), "", list)
    }

    override fun getIcon(): Int = R.drawable.cgl
}
