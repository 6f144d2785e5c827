// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package codec.value

object StringFormatter {
    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = value as Boolean
}
