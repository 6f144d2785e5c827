/*
 * Picks a random whole number, builds label text around it with StringFormatter, and sets that
 * text as the label of the owner's choice, with the number coloured in a colour parsed from a
 * decoded string. Returns true on every path that completes.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.text.StringFormatter
import kotlin.random.Random
import support.strings.StringDecoder

internal suspend fun highlightRandomValue(owner: RandomValueScene): Boolean {
    // The range is inclusive at both ends, so the key is one of "1" through "10", for example "7".
    val current = (1..10).random(Random.Default).toString()
    val builder = StringBuilder()
    StringFormatter.appendDecodedValue(byteArrayOf(), 158,
        builder, current)
    val content = StringFormatter.finishDecoded(byteArrayOf(), 149, builder)
    val choice = owner.choice()
    val keys = arrayOf(current)
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(),
        204))
    val spannable = SpannableString(content)
    // A parsed colour of 0 skips colouring, but the plain text is still set as the label.
    if (color != 0) {
        // Colours the first occurrence of each key and stops at the first key that is missing.
        for (key in keys) {
            val start = content.indexOf(key)
            if (start < 0) {
                break
            }
            // The span end is exclusive, so a key "10" found at index 4 spans indices 4 to 6.
            val end = key.length + start
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    choice.setLabel(spannable)
    return true
}
