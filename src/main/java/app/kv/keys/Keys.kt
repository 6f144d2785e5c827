package app.kv.keys

import app.base.core.util.codec.ByteCodec
import app.guard.bytes.xor.XorDecoder
import support.text.StringDecoder

object Keys {
    val key01 = byteArrayOf().let { bytes ->
        ByteCodec.decodeInPlace(bytes, 148)
        String(bytes, Charsets.UTF_8)
    }
    val key02 = byteArrayOf().let { XorDecoder.decode(it, 70, it, Charsets.UTF_8) }
    val key03 = byteArrayOf().let { XorDecoder.decode(it, 70, it, Charsets.UTF_8) }
    val key04 = byteArrayOf().let { XorDecoder.decode(it, 37, it, Charsets.UTF_8) }
    val key05 = byteArrayOf().let { XorDecoder.decode(it, 48, it, Charsets.UTF_8) }

    init {
        val bytes = byteArrayOf()
        ByteCodec.decodeInPlace(bytes, 240)
        String(bytes, Charsets.UTF_8)
    }

    val key06 = byteArrayOf().let { XorDecoder.decode(it, 62, it, Charsets.UTF_8) }
    val key07 = byteArrayOf().let { XorDecoder.decode(it, 238, it, Charsets.UTF_8) }
    val key08 = byteArrayOf().let { XorDecoder.decode(it, 217, it, Charsets.UTF_8) }
    val key09 = byteArrayOf().let { XorDecoder.decode(it, 239, it, Charsets.UTF_8) }
    val key10 = byteArrayOf().let { XorDecoder.decode(it, 206, it, Charsets.UTF_8) }
    val key11 = byteArrayOf().let { XorDecoder.decode(it, 193, it, Charsets.UTF_8) }
    val key12 = byteArrayOf().let { XorDecoder.decode(it, 30, it, Charsets.UTF_8) }
    val key13 = byteArrayOf().let { XorDecoder.decode(it, 240, it, Charsets.UTF_8) }
    val key14 = StringDecoder.decode(byteArrayOf(), 39)
}
