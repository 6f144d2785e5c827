/*
 * Scans packages through a lazily built PackageScanner, collecting each reported Tile and summing
 * their timestamp values into totalSize. It then offers a cleanup flow once that total passes a
 * threshold. checkAvailable must run first: it resets and refills pendingItems and totalSize,
 * which isEnabled, createState, both text builders and the first trigger all read. That first
 * trigger deletes every pending entry and subtracts its value, while the other two triggers only
 * wait. Both display texts embed the formatted total, and highlight colours and bolds it.
 */
package app.battery.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.common.util.format.size.bytes.ByteSizeFormatter
import app.ad.functional.Tile
import app.data.clean.source.scan.api.PackageScanner
import app.util.loader.PackageLoader
import app.strings.build.text.StringFormatter
import app.strings.codec.decode.core.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import guard.strings.StringDecoder
import kotlinx.coroutines.delay

class CacheCleanTask : Module() {

    private val cleaner: PackageScanner by lazy { PackageLoader(StringDecoder.decode(byteArrayOf(), 78), ByteStringDecoder.decode(byteArrayOf(), 243)) }
    private val pendingItems = mutableListOf<Tile>()
    private var totalSize = 0L

    /**
     * Clearing before loading stops repeated calls from double-counting. Any exception from
     * scanning or text building returns false, and pendingItems keeps whatever entries were
     * already added.
     */
    override suspend fun checkAvailable(context: Any?): Boolean {
        return try {
            pendingItems.clear()
            totalSize = 0L
            cleaner.loadApps { entry ->
                pendingItems.add(entry)
                totalSize += entry.timestamp
            }
            module.content = buildDescription()
            module.value = buildSummary()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getIcon() = R.drawable.fmh

    // Only offered once more than 20 MB has been found
    override fun isEnabled(context: Any?): Boolean = totalSize > 20 * 1024 * 1024

    override fun createState(): ChoiceItem {
        // Both texts are built from the current totalSize, so calling this before checkAvailable
        // shows a size of zero.
        return ChoiceItem(1, ByteStringDecoder.decode(byteArrayOf(), 55), ByteStringDecoder.decode(byteArrayOf(), 182), "", StringDecoder.decode(byteArrayOf(), 244), buildDescription(), ByteStringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 10), buildSummary()).also {
            it.position = 11
            it.tooltip = ""
        }
    }

    override fun getDependencies(): TabGroup {
            val triggers = mutableListOf<FlowTrigger>()
            triggers.add(FlowTrigger(StringDecoder.decode(byteArrayOf(), 1)) {
                // totalSize drops by each entry's value, but pendingItems keeps its contents until
                // the next checkAvailable.
                pendingItems.forEach { app ->
                    cleaner.deleteEntries(app)
                    totalSize -= app.timestamp
                }
                // Each trigger finishes by pausing 700 ms and then reporting true.
                delay(700)
                true
            })
            triggers.add(FlowTrigger(StringDecoder.decode(byteArrayOf(), 97)) {
                delay(700)
                true
            })
            triggers.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 89)) {
                delay(700)
                true
            })
            return TabGroup(StringDecoder.decode(byteArrayOf(), 88), "", triggers)
        }

    fun buildDescription(): CharSequence {
        val formatter = ByteSizeFormatter
        // The same sizeText is passed to highlight, so the styled span covers exactly the text the
        // formatter inserted.
        val sizeText = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        StringFormatter.appendLabel(byteArrayOf(), 219, builder, sizeText)
        val content = StringFormatter.appendAndBuild(byteArrayOf(), 47, builder)
        return highlight(content, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 3)), sizeText)
    }

    fun buildSummary(): CharSequence {
        val formatter = ByteSizeFormatter
        val sizeText = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        // This uses appendText where buildDescription uses appendLabel, and it has its own colour
        // string.
        StringFormatter.appendText(byteArrayOf(), 216, builder, sizeText)
        val content = StringFormatter.appendAndBuild(byteArrayOf(), 172, builder)
        return highlight(content, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 195)), sizeText)
    }

    // Colours and bolds each key inside the text; stops at the first key that is missing
    private fun highlight(content: String, color: Int, vararg keys: String?): CharSequence {
        val string = SpannableString(content)
        // A colour of 0 skips all styling and returns the plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence. For example, key "5 MB" in "Free 5
                    // MB of 5 MB" is styled at index 5 only.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    string.setSpan(ForegroundColorSpan(color), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(StyleSpan(Typeface.BOLD), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }

    companion object {
        /**
         * This runs one decode when the class is first initialised and discards the result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 84)
        }
    }
}
