/*
 * Holds the settings for one named ad slot: timing, priority, weight, size, source and free-form
 * extras, with request and group kept as optional references. equals and hashCode both use only
 * name, request, group, timeoutMillis and priority, so weight, extras, size, parentSlot and source
 * can change without affecting either.
 */
package app.ad.slot

import app.ad.click.AdSlotInfo
import app.util.codec.bytes.text.ByteStringDecoder
import app.util.text.builder.StringFormatter
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import support.strings.StringDecoder

class AdConfig(
    val name: String,
    var request: LifecycleOwner? = null,
    var group: AdSlotInfo? = null,
    var timeoutMillis: Long = 0,
    var priority: Int = 0,
) {
    var weight = 0
    var extras: HashMap<String, String>? = null

    var slotWidth = 0
    var slotHeight = 0

    var parentSlot: AdSlotInfo? = null
    var source = AdSource.UNKNOWN

    /**
     * Creates the extras map on first use, then stores the given key and value as values under two
     * decoded entry names, not as one key-to-value pair.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(ByteStringDecoder.decode(byteArrayOf(), 4), key)
        extras?.put(StringDecoder.decode(byteArrayOf(), 181), value)
    }

    /**
     * Shows request and group only as whether they are set, not their contents.
     */
    override fun toString(): String = StringFormatter.appendIntAndClose(
        StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 24)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 128))
            .append(request != null)
            .append(ByteStringDecoder.decode(byteArrayOf(), 135)).append(group != null)
            .append(ByteStringDecoder.decode(byteArrayOf(), 236)).append(timeoutMillis)
            .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(priority)
            .append(StringDecoder.decode(byteArrayOf(), 96)).append(source)
            .append(ByteStringDecoder.decode(byteArrayOf(), 214)),
        weight, ')'
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false
        if (name != other.name) return false
        // request and group are compared with their own equals, and two nulls count as a match.
        if (request != other.request) return false
        if (group != other.group) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        // Long.hashCode folds the upper and lower 32 bits together, so timeouts that differ only
        // above bit 31 still change the result.
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + priority
        return result
    }
}
