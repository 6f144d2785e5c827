/*
 * Defines a module whose list entry shows a subtitle built from a counter. refresh reads the
 * COUNTER state from the shared StateRepository and, only when that state is a CountState, sets
 * the subtitle of the item from getItem to formatted text with the number highlighted. createState
 * builds that item with a fixed type and position. refresh returns true even when the state is
 * missing or of another type.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.data.item.dao.ChoiceItem
import app.data.item.dao.ItemOption
import app.lifecycle.modules.Module
import app.state.StateRepository
import app.state.keys.StateKey
import app.state.types.CountState
import app.strings.StringDecoder
import app.text.decode.TextDecoder
import app.text.format.StringFormatter
import cn.dwkandroidrwd.hypctsoptic.R

class BaseActivity : Module() {
    override fun getIcon(): Int = R.drawable.ng2

    override fun getOption(): ItemOption? = null

    override suspend fun refresh(target: Any): Boolean {
        val state = StateRepository.getInstance().getState(StateKey.COUNTER)
        if (state is CountState) {
            // The number shown is one less than the stored count, so a count of 5 is formatted
            // from 4.
            val n = StringFormatter.completeWith(byteArrayOf(), 185, StringBuilder().append(state.count - 1))
            val item = getItem()
            val text = TextDecoder.decode(byteArrayOf(), 208) + n + ""
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 83))
            // The formatted number is the only key, so at most one range gets styled.
            val keys: Array<String?> = arrayOf(n.toString())
            val spannable = SpannableString(text)
            // Colour and embolden the first occurrence of each key
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = text.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE. The end is start plus the
                        // key length, so a 2-character key found at index 10 covers 10 to 12.
                        spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, 33)
                        spannable.setSpan(StyleSpan(1), start, key.length + start, 33)
                    }
                }
            }
            item.setSubtitle(spannable)
        }
        return true
    }

    override fun createState(): ChoiceItem {

        // The item uses type 9 and position 25, while FingerGuideModule uses type 2 and position
        // 26.
        val item = ChoiceItem(
            9,
            StringDecoder.decode(byteArrayOf(), 71),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 255),
            TextDecoder.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 178), "", "", false
        ).apply {
            position = 25
        }
        return item
    }
}
