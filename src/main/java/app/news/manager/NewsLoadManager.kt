/*
 * Loads one page of news, either search results for a query or the plain feed, from a source
 * chosen by the current page entry's state, and writes only the first page to that source's cache.
 */
package app.news.manager

import app.ad.functional.Result2
import app.news.config.News360Impl
import app.news.config.NewsBaiduSource
import app.news.data.source.NewsSource
import app.session.model.Session
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import lib.text.StringDecoder
import app.security.strings.codec.ByteStringDecoder

class NewsLoadManager {
    val state: Int
        get() = PageStore.instance.currentEntry?.state ?: 0

    /**
     * State 1 selects NewsBaiduSource; any other value, including 0 when there is no current
     * entry, selects the lazily created News360Impl.
     */
    internal fun getStore(): NewsSource {
        return if (state == 1) NewsBaiduSource.instance else News360Impl.instanceLazy.value
    }

    suspend fun loadNews(query: String?, offset: Int): Result2<List<Session>> {
        val result: Result2<List<Session>> = if (query != null) {
            val src = getStore()
            src.readPage(query, offset)
        } else {
            val src = getStore()
            src.fetchNews(offset)
        }
        // Without a query, a decoded constant serves as the cache key.
        val cacheKey = query ?: ByteStringDecoder.decode(byteArrayOf(), 2)
        // Only the first page is written to the cache
        if (offset == 1) {
            // The cast admits a null payload, which is passed to writeToCache unchanged.
            val items = result.payload as List<Session>?
            val saved = getStore().writeToCache(cacheKey, items)
            DefaultTabName.i(ByteStringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 177) + saved)
        }
        return result
    }

    companion object {
        val instance: NewsLoadManager by lazy { NewsLoadManager() }
    }
}
