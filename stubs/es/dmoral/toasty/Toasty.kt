// Stand-in for the Toasty library (served only from JitPack): a plain Toast with the message; icon and tint are not drawn.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(
        context: Context,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean,
    ): Toast = Toast.makeText(context, message, duration)
}
