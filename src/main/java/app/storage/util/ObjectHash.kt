package app.storage.util

import app.base.lib.core.util.apk.FileSizeFormatter
import java.io.File

/** The app-list scenes' file helper (SearchAdapter): deletes an item's file and formats a size in bytes. */
object ObjectHash {
    fun delete(path: String): Boolean = File(path).delete()

    fun formatSize(bytes: Long): String = FileSizeFormatter.format(bytes)
}
