/*
 * Provides file helpers for a cache: choosing a cache directory, hex-encoding a string's digest,
 * and deleting files or directory trees. The two delete overloads route directories into
 * deleteDirectory, which recurses through subdirectories.
 */
package app.cache

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import lib.strings.StringDecoder

object AdManager {

    fun getCacheDir(context: Context): File {
        // Prefers external cache storage and falls back to internal cache when the external one is
        // unavailable.
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * An empty input is returned unchanged, and any caught exception also returns the input itself
     * instead of a hash.
     */
    fun md5(s: String): String {
        return if (s.isNotEmpty()) {
            try {
                val instance = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 197))
                val digest = instance.digest(s.toByteArray())
                val hexString = StringBuffer()
                for (b in digest) {
                    // Masking gives the unsigned value, so byte -1 becomes 255 and then "ff".
                    var hex = Integer.toHexString(b.toInt() and 0xFF)
                    // A one-digit result, such as byte 10 giving "a", gets a decoded prefix so
                    // every byte keeps a fixed width.
                    if (hex.length == 1) hex =
                        StringDecoder.decode(byteArrayOf(), 211) + hex
                    hexString.append(hex)
                }
                hexString.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                s
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                s
            } catch (e: IOException) {
                e.printStackTrace()
                s
            }
        } else s
    }

    /**
     * 递归删除目录及其内容
     */
    fun deleteDirectory(path: File): Boolean {
        // A path that is already missing counts as deleted.
        if (!path.exists()) return true
        if (!path.isDirectory) return false
        val fileList = path.listFiles()
        if (fileList != null && fileList.isNotEmpty()) {
            // Stops at the first child that fails to delete, so a partly removed tree returns
            // false.
            for (fileItem in fileList) {
                if (fileItem.isFile) {
                    if (!fileItem.delete()) return false
                } else if (fileItem.isDirectory) {
                    if (!deleteDirectory(fileItem)) return false
                }
            }
        }
        return path.delete()
    }

    fun delete(path: String): Boolean {
        val file = toFile(path)
        return delete(file)
    }

    fun toFile(path: String?): File? {
        // Null or empty paths give null, which delete(File?) turns into false.
        return if (path != null && path.length > 0) File(path) else null
    }

    fun delete(path: File?): Boolean {
        if (path == null) return false
        return if (path.isDirectory) deleteDirectory(path)
        else !path.exists() || path.isFile && path.delete()
    }

}
