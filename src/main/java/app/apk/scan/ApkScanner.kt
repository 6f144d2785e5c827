/*
 * Finds APK files by walking external storage recursively and turns each one into an ApkInfo
 * record. listApks builds a SuffixFilter from a decoded suffix and passes it to collectFiles,
 * which keeps matching files and descends into every directory. Each file is then mapped through
 * ApkUtils.getApplicationInfo and the application PackageManager to get its label, icon and
 * package name, together with its size and modification time. The object holds no state of its
 * own, and delete does nothing.
 */
package app.apk.scan

import android.content.Context
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.base.lib.core.util.apk.ApkUtils
import app.base.lib.core.util.apk.FileSizeFormatter
import app.lifecycle.util.LogHelper
import app.data.item.dao.ActionItem as ApkInfo
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import java.io.File
import java.io.FileFilter

/** Filesystem‑based APK scanner. */
object ApkScanner {

    init {
        StringDecoder.decode(byteArrayOf(), 247)
    }

    /** Accepts directories and files whose name ends with [suffix], ignoring case. */
    class SuffixFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false

            // Directories are accepted whatever their name so that collectFiles can descend into
            // them; only files are tested against the suffix.
            return pathname.isDirectory || pathname.name.endsWith(suffix, true)
        }
    }

    /**
     * Walk a directory tree collecting files that match [filter].
     */
    fun collectFiles(collector: MutableList<File>, item: File?, filter: FileFilter) {
        // A null or missing start adds nothing. The collector is appended to and never cleared, so
        // results build up across calls.
        if (item == null || !item.exists()) return
        if (item.isFile) {
            collector.add(item)
            return
        }

        // listFiles can return null, for example for an unreadable directory, and then this branch
        // is skipped.
        item.listFiles(filter)?.forEach {
            collectFiles(collector, it, filter)
        }
    }

    /**
     * Scan external storage and convert each matching file to [ApkInfo].
     */
    fun listApks(): List<ApkInfo> {
        val apks = mutableListOf<File>()
        val root =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                Environment.getExternalStorageDirectory().absolutePath
            else ""

        collectFiles(apks, File(root), SuffixFilter(StringDecoder.decode(byteArrayOf(), 95)))
        return apks.map { file ->
            LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 82) + file.path)
            val path = file.path

            val labelContext = AppComponents.baseAppComponent.application()
            val labelInfo = ApkUtils.getApplicationInfo(labelContext, path)
            // When getApplicationInfo returns null, the record gets an empty label, a null icon
            // and an empty package name instead of failing.
            val label =
                if (labelInfo != null) labelContext.packageManager.getApplicationLabel(labelInfo).toString()
                else ""

            val iconContext = AppComponents.baseAppComponent.application()
            val iconInfo = ApkUtils.getApplicationInfo(iconContext, path)
            val icon =
                if (iconInfo != null) iconContext.packageManager.getApplicationIcon(iconInfo)
                else null

            val nameContext = AppComponents.baseAppComponent.application()
            val nameInfo = ApkUtils.getApplicationInfo(nameContext, path)
            val packageName = nameInfo?.packageName ?: ""

            val length = file.length()
            val sizeText = FileSizeFormatter.format(file.length())
            ApkInfo(label, packageName, path, file.lastModified(), icon, length, sizeText)
        }
    }

    fun delete(context: Context, uuid: String) {
        // No-op.
    }
}
