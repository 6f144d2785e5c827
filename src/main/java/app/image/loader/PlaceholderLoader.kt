/*
 * Defines the two image-loading calls that ImageLoader implements and forwards, each returning a
 * Boolean result.
 */
package app.image.loader

import android.widget.ImageView

interface PlaceholderLoader {
    fun loadPlaceholder(view: ImageView, url: Any, width: Int, height: Int, placeholderDrawable: Int, errorDrawable: Int): Boolean
    fun loadError(view: ImageView, url: Any, width: Int, height: Int, placeholderDrawable: Int, errorDrawable: Int): Boolean
}
