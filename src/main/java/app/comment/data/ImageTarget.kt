/*
 * ViewAction that uses Glide to load imageUrl into an ImageView, cross-fading it in over a solid
 * colour placeholder.
 */
package app.comment.data

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

internal class ImageTarget(
    var imageUrl: String
) : ViewAction() {

    override fun bind(view: View) {
        // The nullable cast only admits null; a view that is not an ImageView still throws
        // ClassCastException here.
        val imageView = view as ImageView?
        if (imageView != null) {
            Glide.with(imageView)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(imageView)
        }
    }
}
