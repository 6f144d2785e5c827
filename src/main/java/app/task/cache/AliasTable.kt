/*
 * Holds a fixed lookup built from decoded string pairs when the object initializes; resolve
 * returns the mapped value or the input itself.
 */
package app.task.cache

import app.util.text.StringCipher
import java.util.HashMap
import support.text.StringDecoder

// Maps known names to their aliases; names without an alias pass through unchanged.
internal object AliasTable {
    /**
     * Filled eagerly at object initialization; if two keys decode equal, the later pair wins.
     */
    @JvmField
    val aliases: HashMap<String, String> = hashMapOf(
        StringDecoder.decode(byteArrayOf(), 47) to StringCipher.decode(byteArrayOf(), 112),
        StringCipher.decode(byteArrayOf(), 203) to StringCipher.decode(byteArrayOf(), 148),
        StringCipher.decode(byteArrayOf(), 187) to StringDecoder.decode(byteArrayOf(), 252),
        StringDecoder.decode(byteArrayOf(), 224) to StringDecoder.decode(byteArrayOf(), 6),
    )

    /**
     * An id with no entry comes back as is.
     */
    @JvmStatic
    fun resolve(id: String): String = aliases[id] ?: id
}
