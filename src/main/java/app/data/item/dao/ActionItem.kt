package app.data.item.dao

import android.graphics.drawable.Drawable

/**
 * An item of the app-list scenes' cards: an APK file found on the storage (ApkScanner), with its app's name ([tag]) and
 * package ([subtitle]), its path, when it was written ([createdAt]), its icon, its size ([expiresAt], by which the
 * scenes sort) and its size for display ([position], which they show).
 */
data class ActionItem(
    val tag: String,
    val subtitle: String,
    val path: String,
    val createdAt: Long,
    val icon: Drawable?,
    val expiresAt: Long,
    val position: String,
) {
    /** The file's path, as the scenes' steps that delete the file read it. */
    val summary: String
        get() = path
}
