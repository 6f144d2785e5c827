package app.timer

import app.storage.util.ObjectHash

/** The same file helper under the name PendingKeywordHighlighter calls it by (see [ObjectHash]). */
object ExpiryTimer {
    fun delete(path: String): Boolean = ObjectHash.delete(path)

    fun format(bytes: Long): String = ObjectHash.formatSize(bytes)
}
