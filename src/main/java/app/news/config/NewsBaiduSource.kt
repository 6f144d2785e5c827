/*
 * Serves news pages from the Baidu content SDK's NativeCPUManager and keeps fetched pages in an
 * in-memory map of weak references. Both fetchNews and readPage go through loadNews. loadNews
 * switches to the IO dispatcher, checks the current PageStore entry, builds a CPUAdRequest with a
 * stored user id and the font level, and then suspends until the SDK listener resumes it.
 * writeToCache and readFromCache share the companion's map and act only while PageStore caching is
 * enabled. fetchHotNews returns a fixed list picked by adCount.
 */
package app.news.config

import app.ad.functional.Result2
import app.ads.callback.CpuAdLoader.CpuAdListener
import app.cache.AppContext
import app.cache.PrefsStore
import app.news.data.source.NewsSource
import app.session.model.Session
import app.session.model.TokenPair
import app.tabs.host.PageStore
import app.util.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.ui.font.settings.FontSettings
import common.text.TextDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBaiduSource private constructor() : NewsSource {

    /**
     * Sets the SDK's device-ID and app-list permission flags once, when the single instance is
     * built, so they are in place before any request.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    override suspend fun fetchNews(adCount: Int): Result2<List<Session>> {
        // The second value of the companion's defaultPair is the page key, which loadNews parses
        // as the content type.
        val key = defaultPair.second
        return loadNews(key, adCount)
    }

    override suspend fun writeToCache(page: String, data: List<Session>?): Boolean {
        // Nothing is stored when caching is off or data is null, and false reports that; writing
        // the same page again replaces the earlier reference.
        if (PageStore.instance.cacheEnabled && data != null) {
            cache[page] = WeakReference(data)
            return true
        }
        return false
    }

    override suspend fun readPage(page: String, adCount: Int): Result2<List<Session>> {
        return loadNews(page, adCount)
    }

    /**
     * Makes no network call and always returns code 0: twelve pairs for adCount 0, eight for
     * adCount 2, and an empty list for any other value.
     */
    override suspend fun fetchHotNews(adCount: Int): Result2<List<TokenPair>> {
        val items = ArrayList<TokenPair>()
        when (adCount) {
            0 -> {
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 32)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 210)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 113), TextDecoder.decode(byteArrayOf(), 96)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 198), TextDecoder.decode(byteArrayOf(), 234)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 82), TextDecoder.decode(byteArrayOf(), 251)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 48), TextDecoder.decode(byteArrayOf(), 105)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 2), TextDecoder.decode(byteArrayOf(), 115)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 231), TextDecoder.decode(byteArrayOf(), 220)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 252)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 151), TextDecoder.decode(byteArrayOf(), 235)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 88), TextDecoder.decode(byteArrayOf(), 61)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 194), TextDecoder.decode(byteArrayOf(), 7)))
            }
            2 -> {
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 155)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 23)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 39), TextDecoder.decode(byteArrayOf(), 185)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 177), TextDecoder.decode(byteArrayOf(), 166)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 101)))
                items.add(TokenPair(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 241)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 201)))
                items.add(TokenPair(TextDecoder.decode(byteArrayOf(), 31), TextDecoder.decode(byteArrayOf(), 70)))
            }
        }
        return Result2(0, StringDecoder.decode(byteArrayOf(), 185), items)
    }

    override suspend fun readFromCache(page: String): List<Session>? {
        if (PageStore.instance.cacheEnabled) {
            // Yields null both when nothing was stored for the page and when the list has already
            // been collected, so a null must be treated as a miss.
            return cache[page]?.get()
        }
        return null
    }

    private suspend fun loadNews(key: String, adCount: Int): Result2<List<Session>> {
        return withContext(Dispatchers.IO) {
            val entry = PageStore.instance.currentEntry
            if (entry == null) {
                // Each early return gives code 1 with a message and stops before the SDK is
                // touched.
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 25))
            }
            // The entry must be in state 1 and have a non-empty label, because that label is
            // passed to NativeCPUManager.
            if (!entry.matchesState(1)) {
                return@withContext Result2(1, TextDecoder.decode(byteArrayOf(), 240))
            }

            val label = entry.label
            if (label.isEmpty()) {
                return@withContext Result2(1, TextDecoder.decode(byteArrayOf(), 201))
            }

            // A non-numeric key such as "abc" falls back to content type 1022, while "1001"
            // becomes type 1001.
            val type = key.toIntOrNull() ?: 1022

            // The coroutine stays suspended until ResumeWithCallback resumes cont through the
            // CpuAdListener; a null result becomes code 1 through the elvis below.
            suspendCoroutine<Result2<List<Session>>?> { cont ->
                val manager = NativeCPUManager(
                    AppContext.instance.getContext(),
                    label,
                    CpuAdListener(ResumeWithCallback(cont))
                )

                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                var userId = PrefsStore.instance.getString2(StringDecoder.decode(byteArrayOf(), 18))
                // When no id is stored, one is made from a random UUID string, with a substring
                // removed and only the first 16 characters kept, and the result is put into
                // PrefsStore.
                if (userId.isEmpty()) {
                    userId = UUID.randomUUID().toString()
                        .replace(TextDecoder.decode(byteArrayOf(), 122), "")
                        .substring(0, 16)
                    PrefsStore.instance.put(TextDecoder.decode(byteArrayOf(), 62), userId)
                }
                builder.setCustomUserId(userId)

                val fontSize = FontSettings.getInstance().getFontLevel()
                // Levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE in turn, so level 1 sets
                // LARGE on the builder.
                val cpuFontSize = when (fontSize) {
                    0 -> {
                        CpuLpFontSize.REGULAR
                    }
                    1 -> {
                        CpuLpFontSize.LARGE
                    }

                    2 -> {
                        CpuLpFontSize.EXTRA_LARGE
                    }

                    else -> {
                        // 其他值映射到 REGULAR
                        CpuLpFontSize.REGULAR

                    }
                }
                builder.setLpFontSize(cpuFontSize)

                manager.setRequestParameter(builder.build())
                // Gives the SDK 10000 ms to answer. loadAd then requests adCount items of the
                // chosen content type.
                manager.setRequestTimeoutMillis(10000)
                manager.loadAd(adCount, type, true)
            } ?: Result2(1, StringDecoder.decode(byteArrayOf(), 54))
        }
    }

    companion object {
        /**
         * Holds the one shared instance, created on first access, because the constructor is
         * private.
         */
        val instance by lazy { NewsBaiduSource() }
        private val defaultPair = TokenPair(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 42))

        // Use WeakReference to allow GC
        private val cache = HashMap<String, WeakReference<List<Session>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }
}
