/*
 * Picks a display title for a search hit.
 */
package app.model.display

import app.core.text.cipher.impl.StringCipher
import app.search.model.SearchHit

/**
 * 顶层 object 单例。
 */
object DisplayTitles {
    init {
        StringCipher.decrypt(byteArrayOf(), 40)
    }

    /**
     * label 为空时回退 category。
     */
    @JvmStatic
    fun pickTitle(hit: SearchHit): String {
        // A null label falls back too; a null category then throws NullPointerException.
        return hit.label?.takeIf { it.isNotEmpty() } ?: hit.category!!
    }
}
