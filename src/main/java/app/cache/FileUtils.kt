/*
 * Collects java.io.File helpers for turning a path string into a File, deleting files and folder
 * trees, and totalling folder sizes. It also builds a storage path and an app-specific path from
 * decoded segments and a tag. Missing or empty input gives false, null, 0 or an empty string
 * rather than an exception.
 */
package app.cache

import android.os.Environment
import java.io.File
import o0O00o00.oO0o0o.oOOo0OO

object FileUtils {

    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    fun delete(file: File?): Boolean {
        file ?: return false
        return if (file.isDirectory()) {
            deleteRecursively(file)
        } else {
            // A missing path counts as already deleted, while an existing entry that is neither a
            // file nor a directory returns false.
            !file.exists() || (file.isFile() && file.delete())
        }
    }

    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    fun deleteRecursively(folder: File): Boolean {
        if (!folder.exists()) return true
        if (!folder.isDirectory) return false
        // Children are deleted depth-first, and all() stops at the first failure, so the folder
        // itself is kept. A folder that is empty or cannot be listed goes straight to its own
        // delete.
        val files = folder.listFiles()
        // 既不是文件也不是目录的条目直接跳过
        return (files.isNullOrEmpty() || files.all { if (it.isFile()) it.delete() else !it.isDirectory() || deleteRecursively(it) }) && folder.delete()
    }

    fun getFolderSize(folder: File): Long {
        if (!folder.exists() || !folder.isDirectory) return 0L
        val files = folder.listFiles()
        if (files.isNullOrEmpty()) return 0L
        var length: Long = 0
        // Lengths are summed recursively. For example, a.txt of 10 bytes plus sub/b.txt of 5 bytes
        // gives 15.
        files.forEach { length += if (it.isDirectory) getFolderSize(it) else it.length() }
        return length
    }

    /**
     * Returns the absolute external storage path only when the storage state equals a decoded
     * constant, and otherwise returns an empty string.
     */
    fun getExternalStoragePath() =
        if (Environment.getExternalStorageState() == oOOo0OO.ooO0Oo(byteArrayOf(), 162)) {
            val sdcardDir: File = Environment.getExternalStorageDirectory()
            sdcardDir.absolutePath
        } else {
            ""
        }

    fun buildAppPath(tag: String): String {
        // The path is a decoded root, a decoded segment and the tag, each followed by a separator.
        // The builder is then passed to a decoding call, whose result is returned.
        val builder = StringBuilder()
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 60)).append(File.separatorChar)
            .append(oOOo0OO.ooO0Oo(byteArrayOf(), 159)).append(File.separatorChar)
            .append(tag).append(File.separatorChar)
        return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOoOo00O(byteArrayOf(), 51, builder)
    }

}
