// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.text

import app.debug.EventDispatcher
import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.format.text.StringFormatter", key)).toString()

    /** Not a decoder: the callers pass an event name, a key and a value (all hidden); it reports that event with one parameter. */
    @JvmStatic
    fun showMessage(event: String, key: String, value: String) = EventDispatcher.onEvent(event, mapOf(key to value))
}
