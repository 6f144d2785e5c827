// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package ads.util.text.codec

import hidden.placeholder

object ByteStringDecoder {
    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = placeholder("ads.util.text.codec.ByteStringDecoder.StringDecoder", key)
    }
}
