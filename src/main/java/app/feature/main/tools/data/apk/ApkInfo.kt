package app.feature.main.tools.data.apk

import android.graphics.drawable.Drawable

/** An APK file found on the storage: its app's name and package, where it is, when it was written, its icon and size. */
data class ApkInfo(
    val label: String,
    val packageName: String,
    val path: String,
    val lastModified: Long,
    val icon: Drawable?,
    val size: Long,
    val sizeText: String,
)
