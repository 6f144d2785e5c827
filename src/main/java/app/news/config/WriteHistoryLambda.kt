package app.news.config

import app.cache.TextFiles

/**
 * Writes [content] to the history file for [key]; nothing is written when it is null or empty.
 */
class WriteHistoryLambda(
    private val content: String?,
    private val cache: ConfigStore,
    private val key: String
) {
    suspend operator fun invoke(): Boolean {
        if (content.isNullOrEmpty()) return false
        val cacheFile = ConfigStore.cacheFile(cache, key)
        return TextFiles.writeText(cacheFile.path, content)
    }
}
