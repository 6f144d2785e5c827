/*
 * Forwards image loads to whichever PlaceholderLoader the Holder base keeps, acting as a
 * replaceable front that returns false when no loader is set.
 */
package app.image.loader

import android.widget.ImageView
import app.ad.functional.ConsumerAction
import app.model2.Holder
import obfuscation.strings.StringDecoder

class ImageLoader : Holder<PlaceholderLoader>(), PlaceholderLoader {
    // Returns the loader kept by the holder, logging when none has been set.
    private fun resolveLoader(action: ConsumerAction<*>? = null): PlaceholderLoader? {
        // Reading value once into a local keeps the null check and the return on the same loader.
        val current = value
        if (current == null) {
            ImageConfig.log(StringDecoder.decode(byteArrayOf(
            ), 87), StringDecoder.decode(byteArrayOf(
            ), 13))
        }
        return current
    }

    override fun loadError(view: ImageView, url: Any, width: Int, height: Int, placeholderDrawable: Int, errorDrawable: Int): Boolean {
        // A null loader short-circuits the safe call, so the elvis yields false after logging.
        return resolveLoader()?.loadError(view, url, width, height, placeholderDrawable, errorDrawable) ?: false
    }

    override fun loadPlaceholder(view: ImageView, url: Any, width: Int, height: Int, placeholderDrawable: Int, errorDrawable: Int): Boolean {
        return resolveLoader()?.loadPlaceholder(view, url, width, height, placeholderDrawable, errorDrawable) ?: false
    }

    fun loadPlaceholderAndError(
        view: ImageView, url: Any, size: Int = 0, placeholderSrc: Int = 0, errorSrc: Int = 0
    ):
            Boolean {
        // One size serves as both width and height, so with the defaults this passes 0, 0, 0, 0
        // through loadError.
        return loadError(view, url, size, size, placeholderSrc, errorSrc)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(
            ), 43)
        }

        val instance: ImageLoader by lazy { ImageLoader() }
    }
}
