/*
 * Scale record with four nullable fields, compared by value across all of them. ScaleSettings
 * builds it from a cached query response. It reads name and code as the float lower and upper
 * bounds and rawValue as the value. It also matches unit against Decimal.unit to choose the
 * precision.
 */
package app.award.progress

import app.cache.json.Timestamped
import app.util.codec.text.bytes.ByteStringDecoder
import app.util.strings.format.FlagDecoder
import lib.codec.StringDecoder

class ScaleEntry(
    var name: String?,
    var code: String?,
    var rawValue: String?,
    var unit: Int?
) : Timestamped() {


    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj is ScaleEntry) {

            // Kotlin's != is null-aware, so two null fields count as equal and do not fail the
            // comparison.
            if ((name != obj.name) ||
                (code != obj.code)
                || (rawValue != obj.rawValue)
                || (unit != obj.unit)
            ) {
                return false
            }

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier combination, with null fields contributing 0, so two entries that
        // equals accepts always produce the same hash.
        var result = if (name == null) 0 else name.hashCode()
        result = 31 * result + if (code == null) 0 else code.hashCode()
        result = 31 * result + if (rawValue == null) 0 else rawValue.hashCode()
        result = 31 * result + if (unit == null) 0 else unit.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 65))
            .append(code).append(StringDecoder.decode(byteArrayOf(), 46)).append(rawValue)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(unit)
        return FlagDecoder.finish(byteArrayOf(16), 57, builder)
    }
}
