/*
 * Keeps an in-memory cache of a tab list and a news list, refreshing both through NewsLoadManager
 * when the loader's tab changes or a stored timestamp is older than PageStore's timeout. load
 * launches refresh on the main dispatcher and passes its Boolean result to the callback. refresh
 * calls cacheTab, then cache with the first tab entry's name. currentTabId ties the two caches
 * together: refresh resets it to -1 before refetching, which skips both early returns, and sets it
 * only after a non-empty news list.
 */
package app.news.manager

import app.ad.functional.ConsumerAction
import app.cache.PrefsStore
import app.session.model.Session
import app.session.model.TokenPair
import app.support.builder.codec.BuilderTextDecoder
import app.support.text.codec.simple.TextDecoder
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import codec.text.StringDecoder
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {

    private var newsList: List<Session>? = null

    private var cacheKey: String? = null

    /**
     * -1 marks no cached tab; refresh sets a real id only after both fetches succeed.
     */
    var currentTabId = -1

    /**
     * Set at the start of refresh and cleared at its end; load reads it to skip starting a second
     * refresh.
     */
    private val loading = AtomicBoolean(false)

    var cachedTabs: List<TokenPair>? = null

    companion object {

        /**
         * Lazily creates one shared instance; the private constructor leaves this as the only way
         * to obtain one.
         */
        val instance: NewsCacheManager by lazy {
            NewsCacheManager()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 230)
            TextDecoder.decode(byteArrayOf(), 12)
        }
    }

    /**
     * Returns cachedTabs without fetching when tab matches currentTabId and a list is held;
     * otherwise fetches page 0 of hot news. A null or empty payload is returned but keeps the
     * previous cachedTabs.
     */
    suspend fun cacheTab(tab: Int): List<TokenPair>? {

        if (tab == currentTabId && cachedTabs != null) {
            return cachedTabs
        }

        val loader = NewsLoadManager.instance

        Objects.requireNonNull(PageStore.instance)

        val result = loader.getStore().fetchHotNews(0)

        val tabs = result.payload

        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }

        return tabs
    }

    /**
     * Same early return as cacheTab; cacheKey and newsList change only on a non-empty payload, so
     * a failed load keeps the old list.
     */
    suspend fun cache(tab: Int, name: String): List<Session>? {

        if (tab == currentTabId && newsList != null) {
            return newsList
        }

        val key = name

        val result = NewsLoadManager.instance.loadNews(key,1)

        val news = result.payload

        if (!news.isNullOrEmpty()) {

            cacheKey = key
            newsList = news
        }

        return news
    }

    fun load(callback: ConsumerAction<Boolean?>?) {

        if (loading.get()) {
            DefaultTabName.i(
                StringDecoder.decode(byteArrayOf(), 63),
                TextDecoder.decode(byteArrayOf(), 166)
            )

            return
        }

        // A null callback means the refresh result is discarded.
        GlobalScope.launch(Dispatchers.Main) {
            val result = refresh()
            callback?.accept(result)
        }
    }

    private suspend fun refresh(): Boolean {

        DefaultTabName.i(
            TextDecoder.decode(byteArrayOf(), 16),
            StringDecoder.decode(byteArrayOf(), 22)
        )

        loading.set(true)

        val tab = NewsLoadManager.instance.state

        val now = Date().time

        val last = PrefsStore.instance.prefs.getLong(
            TextDecoder.decode(byteArrayOf(), 249),
            0L
        )

        val ttl = PageStore.instance.timeoutMillis

        val diff = now - last

        var success = false

        // Example: now 1,000,000, last 400,000, ttl 300,000 gives diff 600,000 ≥ ttl, so it
        // refetches even for the same tab; with no stored time, last is 0 and diff is the whole
        // epoch time.
        if (tab != currentTabId || diff >= ttl) {

            // the cached tab and list are fetched again
            currentTabId = -1

            val tabs = cacheTab(tab)

            if (tabs.isNullOrEmpty()) {

                DefaultTabName.w(
                    TextDecoder.decode(byteArrayOf(), 141),
                    TextDecoder.decode(byteArrayOf(), 35)
                )

            } else {

                // Only the first entry's second field is used as the news request name.
                val name = tabs[0].second

                val news = cache(tab,name = name)

                // A failed news load leaves currentTabId at -1 and the timestamp unchanged, so the
                // next refresh fetches again.
                if (news.isNullOrEmpty().not()) {
                    currentTabId = tab
                    PrefsStore.instance[StringDecoder.decode(byteArrayOf(), 190)] = Date().time
                    success = true
                }
            }

        } else {

            val tag = TextDecoder.decode(byteArrayOf(), 53)

            val message = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 195)).append(diff)
                .append(StringDecoder.decode(byteArrayOf(), 40)).append(ttl)

            DefaultTabName.w(
                tag,
                BuilderTextDecoder.decode(byteArrayOf(), 33, message)
            )
        }

        // Reached from both branches, so the flag clears whether or not anything was fetched.
        loading.set(false)

        DefaultTabName.i(
            TextDecoder.decode(byteArrayOf(), 119),
            StringDecoder.decode(byteArrayOf(), 54) + success
        )

        // True only when a refetch produced non-empty news; the still-fresh branch returns false.
        return success
    }
}
