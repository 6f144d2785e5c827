/*
 * Returns a config string for a key by reading the stored copy first. If there is none, it fetches
 * the config and saves the result only when it is non-empty. Every store call runs on the IO
 * dispatcher.
 */
package news.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.news.config.ConfigStore
import app.news.config.readHistory

internal class NewsConfigRepository {

    /**
     * Read once, from ConfigStore's own lazy shared instance.
     */
    val api: ConfigStore by lazy {
        ConfigStore.instanceLazy.value
    }

    // Returns the stored config; if none, fetches it and stores a non-empty result
    suspend fun getTTConfig(configKey: String): String? {
        val noun = withContext(Dispatchers.IO) { api.readHistory(configKey) }
        if (noun.isNullOrEmpty()) {
            val e = withContext(Dispatchers.IO) {
                api.fetchTtConfig(configKey)
            }
            // A null or empty fetch is returned but not saved, so the next call fetches again.
            if (!e.isNullOrEmpty()){
                withContext(Dispatchers.IO) {
                    api.writeHistory(configKey, e)
                }
            }
            return e
        } else {
            return noun
        }
    }
}
