/*
 * Wraps a list of ad parameters and finds one by key, type or value.
 */
package app.ad.slot

import app.util.codec.bytes.text.ByteStringDecoder
import support.strings.StringDecoder

data class AdParamList(
    val params: List<AdParam>
) {
    // operator 1 compares the type, 2 the value, anything else the key.
    fun findParam(param: String, operator: Int): AdParam? {
        // The scan returns the first match, so with duplicates the earlier entry wins, and an
        // empty list gives null.
        for (p in params) {
            val v = when (operator) {
                1 -> p.type
                2 -> p.value
                else -> p.key
            }
            if (v == param) return p
        }
        return null
    }

    /**
     * A null param yields false, because null never equals the decoded string.
     */
    fun containsType(param: AdParam?) = param?.type == StringDecoder.decode(byteArrayOf(), 145)

    override fun toString(): String = ByteStringDecoder.decode(byteArrayOf(), 1) + params + ")"
}
