/*
 * Asks the system to kill the background processes of user-installed apps other than this one and
 * reports how many packages it targeted. killBackgroundApps drives the work: it fetches the
 * ActivityManager, filters the installed packages, then calls killBackgroundProcesses for each
 * remaining package name.
 */
package app.lifecycle.util

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.common.di.holder.AppComponentHolder
import app.text.decode.core.bytes.ByteStringDecoder
import secure.strings.StringDecoder

object BackgroundAppKiller {

    init {
        // Decoded value is discarded.
        StringDecoder.decode(byteArrayOf(), 210)
    }

    fun getThirdPartyPackages(): List<PackageInfo>? {
        // A null package manager yields null, which killBackgroundApps turns into its fallback
        // count.
        val packageManager = AppComponentHolder.baseAppComponent.application().packageManager
            ?: return null
        val installedPackages = packageManager.getInstalledPackages(0)
        // Keeps a package only if it is neither a system app nor an updated system app, is not in
        // the stopped state, and is not this app itself.
        return installedPackages.filter { pkg ->
            val appInfo = pkg.applicationInfo
            ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) &&
            ((appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) &&
            ((appInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0) &&
            (pkg.packageName != AppComponentHolder.baseAppComponent.application().packageName)
        }
    }

    fun getActivityManager(): ActivityManager {
        val service = AppComponentHolder.baseAppComponent.application()
            .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 61))
        // Unchecked cast; a service of another type throws ClassCastException, which
        // killBackgroundApps catches.
        return service as ActivityManager
    }

    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val thirdPartyPackages = getThirdPartyPackages()

            thirdPartyPackages?.forEach { pkg ->
                activityManager.killBackgroundProcesses(pkg.packageName)
            }

            // The result is the number of packages targeted, not the number of processes killed; a
            // null package list and any caught exception both return 3.
            thirdPartyPackages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
}
