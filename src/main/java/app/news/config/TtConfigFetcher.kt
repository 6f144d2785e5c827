package app.news.config

import retrofit2.await

/**
 * Fetches the config body for a key through the store's lazily built service and returns an empty
 * string if any exception is thrown.
 */
class TtConfigFetcher(private val configHolder: ConfigStore, private val requestKey: String) {

    suspend fun fetch(): String {
        return try {
            configHolder.serviceLazy.value.getTtConfig(requestKey).await().string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
