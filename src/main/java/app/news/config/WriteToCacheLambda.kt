package app.news.config

import app.cache.TextFiles
import app.session.model.Session
import com.google.gson.Gson

/**
 * Serializes [news] to JSON and writes it to the cache file for [key].
 */
class WriteToCacheLambda(
    private val news: List<Session>,
    private val cache: News360Impl,
    private val key: String
) {
    suspend operator fun invoke(): Boolean {
        val json = try {
            Gson().toJson(news)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (json != null) {
            val cacheFile = News360Impl.getCacheFile(cache, key)
            return TextFiles.writeText(cacheFile.path, json)
        }
        return false
    }
}
