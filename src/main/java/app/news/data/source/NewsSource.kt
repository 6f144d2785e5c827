/*
 * Declares the suspend operations a news source offers: paged fetching, fetching hot news, and
 * reading or writing session lists in a keyed cache.
 */
package app.news.data.source

import app.ad.functional.Result2
import app.session.model.Session
import app.session.model.TokenPair

internal interface NewsSource {
    suspend fun fetchNews(page: Int): Result2<List<Session>>
    suspend fun writeToCache(key: String, session: List<Session>?): Boolean
    suspend fun readPage(key: String, page: Int): Result2<List<Session>>
    suspend fun fetchHotNews(page: Int): Result2<List<TokenPair>>
    suspend fun readFromCache(key: String): List<Session>?
}
