package app.base.lib.core.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file that is not installed. */
object ApkUtils {
    /** The application of the APK at [path], set to load its label and icon from that file; null if it is no APK. */
    fun getApplicationInfo(context: Context, path: String): ApplicationInfo? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
            sourceDir = path
            publicSourceDir = path
        }
}
