package app.session.model

import app.support.encoding.bytes.decoder.ByteStringDecoder
import encoding.strings.StringDecoder

class KeyState(
    val key: String,
    val label: String
) {
    var hint = ""
    var description = ""
    var prefix = ""
    var suffix = ""
    var message = ""
    var caption = ""
    var fallback = ByteStringDecoder.decode(byteArrayOf(), 240)

    /** The app's registration that the news sources send with this key: launch number, version, app key, package. */
    var payload = ""
    var code = ""
    var appKey = ""
    var packageName = ""

    fun matchesState(expected: Int): Boolean {
        return state == expected
    }

    // 1 or 2 for the two known keys, 0 for any other key
    val state: Int
        get() {
            return when (key) {
                StringDecoder.decode(byteArrayOf(), 158) -> 1
                ByteStringDecoder.decode(byteArrayOf(), 148) -> 2
                else -> 0
            }
        }

}
