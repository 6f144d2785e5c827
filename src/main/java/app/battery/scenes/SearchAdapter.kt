/*
 * Works as a callable that sums expiresAt over the entries of the given AwardInfo for which
 * ObjectHash.delete on the summary returns true. It then clears the cached entry list and shows
 * the total, formatted as a size, in the item's description with that size coloured. A null entry
 * list leaves the total at zero.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.storage.util.ObjectHash
import app.strings.StringDecoder
import app.text.format.StringFormatter

class SearchAdapter(val info: AwardInfo) {
    operator fun invoke() {
        var res = 0L
        // res is a Long, so the sum is kept as a Long. For example, matching entries with 1000 and
        // 2048 give 3048 before formatting.
        info.getEntries()?.filter { ObjectHash.delete(it.summary) }?.forEach { res += it.expiresAt }
        info.cachedEntries.set(null)
        val bytesCount = ObjectHash.formatSize(res)
        val builder = StringBuilder()
        StringFormatter.appendPart(byteArrayOf(), 179, builder, bytesCount)
        val text = StringFormatter.completeWith(byteArrayOf(), 57, builder)
        info.getItem().setLabel(StringDecoder.decode(byteArrayOf(), 99))
        val item = info.getItem()
        val keys: Array<String?> = arrayOf(bytesCount)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 187))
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
