/*
 * Returns a search hit's title, or the empty string when the title is null, empty, or equal to one
 * decoded marker value.
 */
package app.util

import app.search.model.SearchHit
import java.util.concurrent.atomic.AtomicBoolean
import codec.strings.StringDecoder

object TextUtils2 {
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecoder.decode(byteArrayOf(), 52)
    }

    @JvmStatic
    fun orEmpty(hit: SearchHit): String {
        return hit.title.orEmpty().let {
            if (it.isEmpty() || it == StringDecoder.decode(byteArrayOf(), 87)) ""
            else it
        }
    }
}
