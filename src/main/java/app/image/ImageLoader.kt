package app.image

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's request manager for a view's page. */
object ImageLoader {
    fun requestManagerOf(view: View): RequestManager = Glide.with(view)
}
