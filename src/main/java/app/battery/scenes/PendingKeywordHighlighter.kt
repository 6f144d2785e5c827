/*
 * Consumes the owner's pending state and shows its remaining duration, coloured, as the value of
 * the owner's choice, along with a decoded description. The duration comes from the state's expiry
 * only when ExpiryTimer.delete succeeds for its summary. Because stateRef is cleared before
 * anything is shown, a later call finds no state and shows a zero duration.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.text.StringFormatter
import app.timer.ExpiryTimer
import support.strings.StringDecoder

internal suspend fun highlightPendingValue(owner: PendingValueScene) {
    // A missing state and a failed delete both give 0L, which is still formatted and shown like
    // any other duration.
    val durationMs = owner.stateRef.get()?.let { state ->
        if (ExpiryTimer.delete(state.summary)) {
            0L + state.expiresAt
        } else {
            0L
        }
    } ?: 0L
    // The reference is cleared whatever the delete returned, so each pending state is read at most
    // once here.
    owner.stateRef.set(null)
    val formatted = ExpiryTimer.format(durationMs)
    val builder = StringBuilder()
    StringFormatter.appendDecodedArgument(byteArrayOf(), 53,
        builder, formatted)
    val content = StringFormatter.finishDecoded(byteArrayOf(), 85, builder)
    owner.choice().setDescription(StringDecoder.decode(byteArrayOf(),
        195))
    val choice = owner.choice()
    val keys = arrayOf(formatted)
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(),
        249))
    val spannable = SpannableString(content)
    if (color != 0) {
        // Colours the first occurrence of each key and stops at the first key that is missing.
        for (key in keys) {
            val start = content.indexOf(key)
            if (start < 0) {
                break
            }
            // The span end is exclusive, so a formatted key of length 5 found at index 3 covers
            // indices 3 to 8.
            val end = key.length + start
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    choice.setValue(spannable)
}
