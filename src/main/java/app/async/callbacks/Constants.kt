package app.async.callbacks

import app.codec.bytes.text.xor.ByteStringDecoder
import support.text.StringDecoder

object Constants {
    @JvmField
    val TEXT: String

    init {
        // each byte is XOR-chained with the one before it
        val discardedBytes = byteArrayOf()
        for (i in discardedBytes.size - 1 downTo 1) {
            discardedBytes[i] = (discardedBytes[i].toInt() xor discardedBytes[i - 1].toInt()).toByte()
        }
        discardedBytes[0] = (18 xor discardedBytes[0].toInt()).toByte()
        String(discardedBytes, Charsets.UTF_8)
        val textBytes = byteArrayOf()
        for (i in textBytes.size - 1 downTo 1) {
            textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
        }
        textBytes[0] = (textBytes[0].toInt() xor 13).toByte()
        TEXT = String(textBytes, Charsets.UTF_8)
        ByteStringDecoder.decode(byteArrayOf(), 62)
        StringDecoder.decode(byteArrayOf(), 187)
        ByteStringDecoder.decode(byteArrayOf(), 176)
    }
}
