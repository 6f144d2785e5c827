// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.query.codec

import hidden.placeholder

object QueryTextCodec {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.query.codec.QueryTextCodec", key)).toString()
}
