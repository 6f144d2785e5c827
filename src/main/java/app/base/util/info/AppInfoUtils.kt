package app.base.util.info

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's own settings from its manifest meta-data. */
object AppInfoUtils {

    /** The meta-data string under [key], or [defaultValue] when the manifest has none. */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String {
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return metaData?.get(key)?.toString() ?: defaultValue
    }
}
