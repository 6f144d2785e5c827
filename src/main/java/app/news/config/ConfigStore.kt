/*
 * Provides a shared, lazily created store that builds its API service only when first accessed. It
 * offers suspend calls that fetch a config string or write history by key, each handed to a helper
 * object that is given this store. cacheFile places a per-key file, named by FileCache.md5 of the
 * key, in a subdirectory of the app cache directory.
 */
package app.news.config

import app.cache.AppContext
import app.cache.FileCache
import app.network.ApiClientFactory
import app.network.ApiService
import common.text.StringDecoder
import java.io.File

class ConfigStore {

    val serviceLazy = lazy {
        ApiClientFactory.create(StringDecoder.decode(byteArrayOf(), 30), ApiService::class.java, null)
    }

    suspend fun fetchTtConfig(key: String): String = TtConfigFetcher(this, key).fetch()

    suspend fun writeHistory(key: String, content: String): Boolean = WriteHistoryLambda(content, this, key)()

    companion object {
        val instanceLazy = lazy { ConfigStore() }

        init {
            // Decoded when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 82)
        }

        @JvmStatic
        fun cacheFile(configStore: ConfigStore, key: String): File {
            val fileCache = FileCache.instance
            val fileName = fileCache.md5(key)
            val cacheDir = fileCache.getCacheDir(AppContext.instance.getContext())
            val dir = File(cacheDir, StringDecoder.decode(byteArrayOf(), 190))
            return File(dir, fileName)
        }
    }
}
