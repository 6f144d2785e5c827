/*
 * Reads this store's named cache file as text, giving an empty string when readText returns null.
 */
package app.news.config

import app.cache.TextFiles
import kotlinx.coroutines.coroutineScope

/** 读取缓存历史文件。 */
suspend fun ConfigStore.readHistory(cacheFileName: String): String =
    coroutineScope {
        val cacheFile = ConfigStore.cacheFile(this@readHistory, cacheFileName)
        TextFiles.readText(cacheFile.getPath()).orEmpty()
    }
