/*
 * Reads and writes whole text files by path and logs each call through LogTagHolder. readText
 * first decides whether the file exists. On Android Q and above it falls back to opening the path
 * through the ContentResolver, then reads the file in one buffer. writeText creates missing parent
 * folders and overwrites the file. Both return null or false for an empty path or any exception
 * instead of throwing.
 */
package app.cache

import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import o0O00o00.oO0o0o.oOOo0OO
import app.cache.FileUtils as FileCompat

object TextFiles {

    /**
     * Runs a decoding call once, when the object is first used, and discards its result.
     */
    init {
        oOOo0OO.ooO0Oo(byteArrayOf(), 199)
    }

    fun readText(path: String): String? {
        LogTagHolder.i(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 104),
            "${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 158)}${path}"
        )
        if (path.isEmpty()) {
            LogTagHolder.e(oOOo0OO.ooO0Oo(byteArrayOf(), 217), oOOo0OO.ooO0Oo(byteArrayOf(), 70))
            return null
        }
        val file = File(path)
        val context = AppContext.getContext()
        var exists = true
        if (!file.exists()) {
            exists = false
            val uriString = file.absolutePath
            // The absolute path is non-empty here, so toFile always returns a File for the same
            // path.
            val fileUri = FileCompat.toFile(uriString)
            if (fileUri != null) {
                if (fileUri.exists()) {
                    exists = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 分区存储下通过 ContentResolver 判断路径能否打开
                    try {
                        val uri = Uri.parse(uriString)
                        // If a descriptor opens, the path counts as existing and the descriptor is
                        // closed at once. A FileNotFoundException leaves exists false.
                        val descriptor = context.contentResolver.openAssetFileDescriptor(
                            uri,
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 254)
                        )
                        if (descriptor != null) {
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                            }
                            exists = true
                        }
                    } catch (fe: FileNotFoundException) {
                    }
                }
            }
        }
        if (!exists) {
            LogTagHolder.e(oOOo0OO.ooO0Oo(byteArrayOf(), 160), oOOo0OO.ooO0Oo(byteArrayOf(), 155))
            return null
        }
        var instream: FileInputStream? = null
        try {
            // The stream still opens the original File, so the ContentResolver branch only affects
            // the existence decision.
            instream = FileInputStream(file)
            // The buffer is sized from available() and filled by a single read, then decoded with
            // a charset named by a decoded string.
            val buffer = ByteArray(instream.available())
            instream.read(buffer)
            return String(buffer, charset(oOOo0OO.ooO0Oo(byteArrayOf(), 174)))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (instream != null)
                try {
                    instream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
        return null
    }

    fun writeText(path: String, content: String): Boolean {
        LogTagHolder.i(oOOo0OO.ooO0Oo(byteArrayOf(), 42), "${oOOo0OO.ooO0Oo(byteArrayOf(), 169)}${path}")
        if (path.isEmpty()) {
            LogTagHolder.e(
                oOOo0OO.ooO0Oo(byteArrayOf(), 77),
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 213)
            )
            return false
        }
        var outputStream: FileOutputStream? = null
        try {
            val file = File(path)
            // The return values of mkdirs and createNewFile are ignored, so any failure shows up
            // as an exception when the stream opens.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            // append=false truncates existing content, and toByteArray encodes the text as UTF-8.
            outputStream = FileOutputStream(file, false)
            outputStream.write(content.toByteArray())
            // True is returned before finally closes the stream, so a failure on close is only
            // printed.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (outputStream != null)
                try {
                    outputStream.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
        }
        return false
    }

}
