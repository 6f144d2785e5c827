package app.ad.cleanup

import app.support.text.codec.pool.StringUnpacker
import kotlin.text.Charsets
import java.nio.charset.Charset
import shared.strings.StringDecoder

/**
 * String constants decoded from XOR-chained bytes when first loaded.
 */
interface StringTable {
    companion object {
        val keys: Keys = Keys
        val begin: Boolean = begin()

        fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 24)
            StringDecoder.decode(byteArrayOf(), 109)
            StringUnpacker.decode(byteArrayOf(),
                    170)
            StringUnpacker.decode(byteArrayOf(), 224)
            StringDecoder.decode(byteArrayOf(), 165)
            StringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 12)
            StringDecoder.decode(byteArrayOf(), 52)
            StringDecoder.decode(byteArrayOf(), 134)
            StringUnpacker.decode(byteArrayOf(), 246)
            StringDecoder.decode(byteArrayOf(), 249)
            StringDecoder.decode(byteArrayOf(), 25)
            StringDecoder.decode(byteArrayOf(), 255)
            StringDecoder.decode(byteArrayOf(), 111)
            StringDecoder.decode(byteArrayOf(), 132)
            StringUnpacker.decode(byteArrayOf(), 77)
            StringDecoder.decode(byteArrayOf(), 123)
            StringDecoder.decode(byteArrayOf(), 246)
            StringUnpacker.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 142)
            return true
        }
    }

    object Keys {
        val firstValue: String
        val secondValue: String

        init {
            var index = 7
            // Each byte is XOR-chained with its predecessor: undo from the end, then unmask the first byte.
            val firstBytes = byteArrayOf()
            var position = 6
            while (position >= 1) {
                val current = firstBytes[position]
                val previous = position - 1
                firstBytes[position] = (current.toInt() xor firstBytes[previous].toInt()).toByte()
                position = previous
            }
            firstBytes[0] = (firstBytes[0].toInt() xor 43).toByte()
            val charset: Charset = Charset.defaultCharset()
            firstValue = String(firstBytes, charset)
            val secondBytes = byteArrayOf()
            while (index >= 1) {
                val current = secondBytes[index]
                val previous = index - 1
                secondBytes[index] = (current.toInt() xor secondBytes[previous].toInt()).toByte()
                index = previous
            }
            secondBytes[0] = (secondBytes[0].toInt() xor 219).toByte()
            secondValue = String(secondBytes, charset)
            StringUnpacker.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 226)
            StringUnpacker.decode(byteArrayOf(), 131)
            StringDecoder.decode(byteArrayOf(), 202)
            StringDecoder.decode(byteArrayOf(), 111)
            StringDecoder.decode(byteArrayOf(), 151)
            StringUnpacker.decode(byteArrayOf(), 145)
            StringDecoder.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 33)
            StringUnpacker.decode(byteArrayOf(), 137)
            StringUnpacker.decode(byteArrayOf(), 96)
            StringDecoder.decode(byteArrayOf(), 161)
            StringDecoder.decode(byteArrayOf(), 238)
            StringDecoder.decode(byteArrayOf(), 209)
            StringDecoder.decode(byteArrayOf(), 44)
            StringUnpacker.decode(byteArrayOf(), 232)
            StringDecoder.decode(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 31)
            StringUnpacker.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 99)
        }
    }
}
