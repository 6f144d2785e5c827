/*
 * Holds the preference keys that ExpiryChecker uses: A caches the last due result, B the interval
 * stored with it, and C a flag that keeps the check off.
 */
package app.expiry.check

import app.text.codec.ByteStringDecoder
import o0O00o00.oO0o0o.oOOo0OO
import kotlin.text.Charsets

// Preference keys used by [ExpiryChecker].
object StringKeys {
    val stringKeyA: String

    val stringKeyB: String

    val stringKeyC: String

    /**
     * Runs once on first access; A comes from an XOR pass over a byte array, B and C from the two
     * decoders.
     */
    init {
        val bs = ByteArray(1)
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (201 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        String(bs, charset)
        val bs1 = ByteArray(1)
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (79 xor bs1[0].toInt()).toByte()
        stringKeyA = String(bs1, charset)
        stringKeyB = ByteStringDecoder.decode(byteArrayOf(), 209)
        stringKeyC = oOOo0OO.ooO0Oo(byteArrayOf(), 139)
    }
}
