/*
 * Holds one link's numeric code, text, url and tag, with a toString that joins decoded labels and
 * the four field values in that order, then passes the builder to StringFormatter.finish for the
 * returned string.
 */
package app.onboarding.confirm

import app.text.codec.bytes.ByteStringDecoder
import app.text.format.builder.StringFormatter
import o0O00o00.oO0o0o.oOOo0OO

data class LinkSpec(
    val code: Int,
    val text: String,
    val url: String,
    val tag: String,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 209)).append(code)
            .append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(text)
            .append(oOOo0OO.ooO0Oo(byteArrayOf(), 15))
            .append(url)
            .append(oOOo0OO.ooO0Oo(byteArrayOf(), 45))
            .append(tag)
        return StringFormatter.finish(byteArrayOf(89), 112, builder)
    }
}
