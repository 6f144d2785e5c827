// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.core.text.codec

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun routeEvent(): String = placeholder("app.base.core.text.codec.ByteStringDecoder.routeEvent", 0)

    @JvmStatic
    fun routeStartEvent(): String = placeholder("app.base.core.text.codec.ByteStringDecoder.routeStartEvent", 0)
}
