/*
 * A shaped image view that decides, when it is constructed, whether to show the host app's own
 * icon, based on a value read from SessionManager. If that value is empty or equals one specific
 * decoded string, the view stays visible and loads the app icon. For any other value it is hidden
 * with GONE and no icon is loaded.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.android.material.imageview.ShapeableImageView

class IconImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs, 0) {

    init {
        val sign = SessionManager.lookup(ByteStringDecoder.decode(byteArrayOf(), 132))
        if (sign.isEmpty() || sign == ByteStringDecoder.decode(byteArrayOf(), 119)) {
            visibility = VISIBLE
            val appIcon = getAppIcon()
            // If the icon lookup fails, the view stays visible and keeps whatever image its layout
            // attributes set.
            if (appIcon != null) {
                setImageDrawable(appIcon)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(this.context.packageName, 0)
            val drawable: Drawable = applicationInfo.loadIcon(packageManager)
            drawable
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
