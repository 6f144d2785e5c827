package app.news.config

import app.cache.TextFiles
import app.session.model.Session
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the list cached under [key]; null when nothing is cached or the JSON can't be parsed.
 */
class ReadFromCacheLambda(
    private val cache: News360Impl,
    private val key: String
) {
    private class ListTypeToken : TypeToken<List<Session>>()

    suspend operator fun invoke(): List<Session>? {
        val cacheFile = News360Impl.getCacheFile(cache, key)
        val content = TextFiles.readText(cacheFile.path)
        if (content.isNullOrEmpty()) return null

        val listType = ListTypeToken().type
        return try {
            Gson().fromJson<List<Session>>(content, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
