/*
 * Filters scanned APKs to those whose package, read from the subtitle, is enabled or whose
 * creation time is over three days old, sorts them by expiresAt descending and stores them in the
 * view model's tabs. It then builds a label around the count of the view model's current apps,
 * colours that count inside the label and passes the result to the view model's highlight target.
 * The count is read after tabs.set, and the method always returns true.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.lifecycle.util.LogHelper
import app.base.core.common.di.holder.AppComponentHolder
import app.data.item.dao.ActionItem
import app.apk.scan.ApkScanner
import appkit.text.decode.core.bytes.StringDecoder
import appkit.text.format.builder.StringFormatter
import secure.strings.StringCipher
import java.util.Comparator

internal class RecentAppsHighlighter(
    private val viewModel: RecentAppsViewModel,
) {

    fun highlight(): Boolean {

        val allApps = ApkScanner.listApks()

        // keeps apps that are enabled or older than three days
        val resolved = allApps.filter { app ->
            val context = AppComponentHolder.baseAppComponent.context
            val packageName = app.subtitle

            val installed = try {
                // getApplicationInfo throws for an unknown package; any exception counts as not
                // installed, so such an app stays only through the age test.
                context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (_: Exception) {
                false
            }

            val ageMs = System.currentTimeMillis() - app.createdAt

            LogHelper.logInfo(
                StringDecoder.decode(byteArrayOf(), 229),
                StringCipher.decode(byteArrayOf(), 3) + installed +
                        StringCipher.decode(byteArrayOf(), 238) + ageMs
            )

            // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms; a createdAt in the future gives a negative
            // age and fails this test.
            val olderThanThreeDays = ageMs > 3L * 24 * 60 * 60 * 1000

            installed || olderThanThreeDays
        }

        val sorted = resolved.sortedWith(
            FieldComparator(ActionItem::expiresAt)
        )

        viewModel.tabs.set(sorted)
        // A null list counts as 0, so the phrase to colour becomes "0".
        val basePrefix = (viewModel.currentApps()?.size ?: 0).toString()
        val builder = StringBuilder()
        StringFormatter.appendWithValue(byteArrayOf(), 102, builder, basePrefix)
        val baseText = StringFormatter.appendAndBuild(byteArrayOf(), 111, builder)

        // phrase to highlight
        val targetPhrase = basePrefix
        // highlight color
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 155))

        val phrases = arrayOf<String?>(targetPhrase)
        val highlighted = SpannableString(baseText)
        // A parsed color of 0 skips all spans, leaving the text plain.
        if (color != 0) {
            for (phrase in phrases) {
                if (phrase != null) {
                    // The search is case-sensitive and starts at index 0, so only the first
                    // occurrence is coloured.
                    val start = baseText.indexOf(phrase, 0, false)
                    if (start < 0) {
                        break
                    }
                    val end = phrase.length + start
                    highlighted.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        viewModel.highlightTarget().apply(highlighted)
        return true
    }

    class FieldComparator(
        private val selector: (ActionItem) -> Long?,
    ) : Comparator<ActionItem> {
        /**
         * Arguments are swapped to sort descending; compareValues ranks null lowest, so items with
         * null expiresAt come last.
         */
        override fun compare(a: ActionItem, b: ActionItem): Int =
            compareValues(selector(b), selector(a))
    }

}
