/*
 * Supplies an XML config loader whose data is read from a file packaged in the app's assets,
 * shared through one lazily built instance.
 */
package app.lifecycle.util

import app.xml.XmlConfigLoader
import secure.strings.StringDecoder
import java.io.IOException
import java.io.InputStream

class AssetStreamSource : XmlConfigLoader() {
    companion object {
        /**
         * Built on first access; the apply block reads getItems once before any caller receives
         * the instance.
         */
        val instance: AssetStreamSource by lazy {
            AssetStreamSource().apply { getItems }
        }

        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 178)
        }
    }

    override fun getRootTag(): String = StringDecoder.decode(byteArrayOf(), 55)

    /**
     * AssetManager.open throws IOException if the named asset is absent.
     */
    @Throws(IOException::class)
    override fun openStream(): InputStream = getContext().assets.open(StringDecoder.decode(byteArrayOf(), 48))
}
