package app.news.data.source

import app.ad.functional.Result2
import app.session.model.Session
import app.session.model.TokenPair

internal interface NewsSource {
    suspend fun addBook(page: Int): Result2<List<Session>>
    suspend fun saveSession(key: String, session: List<Session>): Boolean
    suspend fun loadSession(key: String, page: Int): Result2<List<Session>>
    suspend fun addSession(page: Int): Result2<List<TokenPair>>
    suspend fun loadBook(key: String): List<Session>
}
