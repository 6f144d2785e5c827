package app.movement.strings

import codec.text.StringDecoder

object Strings {
    // Decoded once when the object is loaded; the result is not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 37)
    }
}
