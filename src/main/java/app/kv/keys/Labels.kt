package app.kv.keys

import app.base.core.util.codec.ByteCodec
import app.guard.bytes.xor.XorDecoder
import app.guard.strings.runtime.decode.ByteStringDecoder
import support.text.StringDecoder

object Labels {
    val labelKey = ByteCodec.loadString()
    val label01 = byteArrayOf().let { bytes ->
        ByteCodec.decodeInPlace(bytes, 22)
        String(bytes, Charsets.UTF_8)
    }
    val label02 = byteArrayOf().let { XorDecoder.decode(it, 169, it, Charsets.UTF_8) }
    val label03 = byteArrayOf().let { XorDecoder.decode(it, 202, it, Charsets.UTF_8) }
    val label04 = byteArrayOf().let { XorDecoder.decode(it, 240, it, Charsets.UTF_8) }

    init {
        ByteStringDecoder.decode(byteArrayOf(), 47)
    }

    val label05 = byteArrayOf().let { XorDecoder.decode(it, 141, it, Charsets.UTF_8) }
    val label06 = ByteStringDecoder.decode(byteArrayOf(), 15)
    val label07 = StringDecoder.decode(byteArrayOf(), 108)
    val label08 = ByteStringDecoder.decode(byteArrayOf(), 56)

    /** The screen name of the ad pages that `app.ads.fragment.load` opens: the label that the pop-up host compares its screen name with (`app.overlay.TransparentActivity`). */
    val screenName: String get() = label03
}
