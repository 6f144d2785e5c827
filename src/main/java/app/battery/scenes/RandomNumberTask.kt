/*
 * Works as a callable that picks a random number and writes it into the item held by the given
 * RandomInfo. It first sets the item's label, then sets the description to formatted text with the
 * number coloured. Each call draws a new value and replaces both fields.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.strings.StringDecoder
import app.text.decode.TextDecoder
import app.text.format.StringFormatter
import kotlin.random.Random

class RandomNumberTask(val info: RandomInfo) {
    operator fun invoke() {
        // The range 1..10 includes both ends, so any of ten values can be drawn.
        val rand = (1..10).random(Random.Default)
        val number = StringFormatter.completeWith(byteArrayOf(), 234, StringBuilder().append(rand))
        val builder = StringBuilder()
        StringFormatter.appendSegment(byteArrayOf(), 141, builder, number)
        val text = StringFormatter.completeWith(byteArrayOf(), 237, builder)
        info.getItem().setLabel(StringDecoder.decode(byteArrayOf(), 121))
        val item = info.getItem()
        // The key is the formatted number rather than the raw draw, so the colour is applied only
        // where that exact formatted text appears in text.
        val keys: Array<String?> = arrayOf(number)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 150))
        val spannable = SpannableString(text)
        // Colour the first occurrence of each key, stopping at the first key not found
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, 33)
                }
            }
        }
        item.setDescription(spannable)
    }
}
