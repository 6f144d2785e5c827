/*
 * Fetches news items, paged category news and a category list over a network API, and keeps lists
 * of items as JSON files in the app cache. Each fetch runs on the IO dispatcher, first needs a
 * current PageStore entry whose matchesState(0) holds, then passes that entry's fields into the
 * API call. Fetched news is converted into Session objects, and each Session gets a
 * ViewBundleConsumer that later attaches click handling to its views. In every Result2 built here,
 * code 0 marks success and code 1 marks failure with a null payload. Cache reads and writes only
 * happen while PageStore.cacheEnabled is true.
 */
package app.news.config

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import news.config.api.NewsApi
import app.news.data.source.NewsSource
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import app.cache.AppContext
import app.cache.FileCache
import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import app.session.model.Session
import app.session.model.TokenPair
import app.session.model.ViewBundle
import app.logging.LogUtils
import app.network.ApiClientFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NewsSource backed by the remote news API, with one shared instance held by instanceLazy.
 */
class News360Impl : NewsSource {
    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so all threads get the
         * same instance.
         */
        val instanceLazy = lazy { News360Impl() }

        /**
         * Runs once, when the companion is first initialized, before instanceLazy can be read.
         */
        init {
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 102)
        }

        /**
         * Turns the raw response into a Result2 with three outcomes: a null response gives code 1,
         * a null or empty item list gives code 1 with another message, and otherwise every News
         * becomes a Session with code 0.
         */
        private fun toResult(impl: News360Impl, warp: HttpResponseWarp<DataWrap<MutableList<News>>>?): Result2<MutableList<Session>>{
            return if(warp == null) {
                Result2(1,
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 143),
                    null)
            } else if (warp.data?.data == null || warp.data?.data!!.isEmpty()) {
                // An empty list counts as failure, so a success result from this method always
                // holds at least one item.
                Result2(1,
                    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 174),
                    null)
            } else {
                val list = ArrayList<Session>()
                // The !! cannot fail here, because the branch above already returned on a null or
                // empty list.
                for (news in warp.data?.data!!) {
                    // Fields are copied as written, not by matching names: the news title goes
                    // into summary, from into url, timestamp into name, imageUrls into tags and
                    // the news url into id. Anything that reads Session must follow this mapping.
                    list.add(Session().apply {
                        this.summary = news.title
                        this.title = ""
                        this.url = news.from
                        this.name = news.timestamp
                        this.tags = news.imageUrls
                        this.id = news.url
                        this.kind = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 246)
                        // Each session owns its own consumer, bound back to that session.
                        this.cache = ViewBundleConsumer(this)

                        // 1 when the item carries images, 0 otherwise
                        this.type = if((this.tags?.size?:0)>0) 1 else 0
                    })
                }
                // Code 0 tells the caller that the payload list is usable.
                Result2(0, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 185), list)
            }
        }

        /**
         * Builds the path as cache directory, then a fixed subdirectory, then the md5 of the key.
         * Writing and reading with the same key string therefore hit the same file.
         */
        fun getCacheFile(impl: News360Impl, s: String): File {
            return File(File(FileCache.instance.getCacheDir(AppContext.instance.getContext()),
                o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 201)), FileCache.instance.md5(s))
        }
    }

    /**
     * The client is only created on the first network call.
     */
    private val api: NewsApi by lazy {
        ApiClientFactory.instance.create(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 55),
            NewsApi::class.java,
            null)
    }

    /**
     * Checks the current entry, then calls the news endpoint and converts the reply with toResult.
     * Every failure path returns code 1 instead of throwing.
     */
    override suspend fun fetchNews(page: Int): Result2<List<Session>> {
        return withContext(Dispatchers.IO) {
            val entry = PageStore.instance.currentEntry
            val res:Result2<MutableList<Session>> = if(entry == null) {
                val code = 1
                // Here code is 1, and 1 and 2 equals 0, so the else message is the one used.
                Result2<MutableList<Session>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 59),
                    null)
            } else if(!entry.matchesState(0)) {
                val code = 1
                Result2<MutableList<Session>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 232),
                    null)
            } else {
                // Any exception from building or running the call becomes null, which toResult
                // turns into code 1.
                val warp:HttpResponseWarp<DataWrap<MutableList<News>>>? = try{
                    // execute() blocks the thread, which is why the whole method runs inside
                    // withContext(Dispatchers.IO).
                    api.getQihooNews(entry.payload,entry.code,entry.message,entry.appKey,entry.packageName).execute().body()
                }catch(e:Throwable){
                    e.printStackTrace()
                    null
                }
                News360Impl.toResult(this@News360Impl,warp)
            }
            // Rebuilds the result with the same code, message and payload, typed as List to match
            // the declared return type.
            Result2(res.code, res.message, res.payload)
        }
    }


    /**
     * Saves the list as JSON under the file for the given key. It returns true only when caching
     * is enabled, the list is non-null and the write succeeds. An empty list is still written, as
     * an empty JSON array.
     */
    override suspend fun writeToCache(string: String, elment: List<Session>?): Boolean {

        val active = PageStore.instance.cacheEnabled
        LogUtils.d(DefaultTabName,
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 252),
            "${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 82)}$active${o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 15)}${elment?.size?:0}")
        return if(active&&elment!=null) {
            withContext(Dispatchers.IO) {
                try {
                    val content = GsonBuilder().create().toJson(elment)
                    val file = News360Impl.getCacheFile(this@News360Impl, string)
                    // The subdirectory may not exist on the first write; without this, writeText
                    // fails and the method returns false.
                    file.parentFile?.mkdirs()
                    file.writeText(content)
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        }else{
            false
        }
    }

    /**
     * Follows the same flow as fetchNews, but calls the per-category endpoint and passes cate
     * between the entry's code and message.
     */
    override suspend fun readPage(cate: String, page: Int): Result2<List<Session>> {
        return withContext(Dispatchers.IO) {
            val entry = PageStore.instance.currentEntry
            val res:Result2<MutableList<Session>> = if(entry == null) {
                val code = 1
                Result2<MutableList<Session>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 17),
                    null)
            } else if(!entry.matchesState(0)) {
                val code = 1
                Result2<MutableList<Session>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 195),
                    null)
            } else {
                // As in fetchNews, an exception here becomes a null response and then a code-1
                // result.
                val warp:HttpResponseWarp<DataWrap<MutableList<News>>>? = try{
                    api.getMessages(entry.payload,entry.code,cate,entry.message,entry.appKey,entry.packageName).execute().body()
                }catch(e:Throwable){
                    e.printStackTrace()
                    null
                }
                News360Impl.toResult(this@News360Impl,warp)
            }
            Result2(res.code, res.message, res.payload)
        }
    }

    /**
     * Returns the cached list for the key, or null when caching is disabled, the file is missing,
     * or reading or parsing throws.
     */
    override suspend fun readFromCache(string: String): List<Session>? {
        val active = PageStore.instance.cacheEnabled
        LogUtils.d(DefaultTabName,
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 130),
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 222) + active)
        return if(active) {
            withContext(Dispatchers.IO) {
                try {
                    val file = News360Impl.getCacheFile(this@News360Impl, string)
                    if (file.exists()) {
                        // The TypeToken keeps the element type, so Gson builds Session objects
                        // rather than generic maps.
                        GsonBuilder().create().fromJson<MutableList<Session>>(
                            file.readText(),
                            object : TypeToken<MutableList<Session>>() {}.type)
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }else{
            null
        }
    }


    /**
     * Fetches the category list and keeps each available category as a TokenPair of its name and
     * c.
     */
    override suspend fun fetchHotNews(page: Int): Result2<List<TokenPair>> {
        return withContext(Dispatchers.IO) {

            val entry = PageStore.instance.currentEntry
            val res:Result2<MutableList<TokenPair>> = if(entry == null) {
                val code = 1
                Result2<MutableList<TokenPair>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 0),
                    null)
            } else if(!entry.matchesState(0)) {
                val code = 1
                Result2<MutableList<TokenPair>>(code,
                    if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 94),
                    null)
            } else {
                val warp:HttpResponse<MutableList<NewsCate>>? = try{
                    api.getTabs(entry.payload,entry.code,entry.message,entry.appKey,entry.packageName).execute().body()
                }catch(e:Throwable){
                    e.printStackTrace()
                    null
                }

                // A null response goes to the elvis branch, and a null or empty data list returns
                // code 1.
                warp?.let{
                    if (it.data == null || it.data!!.isEmpty()) {
                        val code = 1
                        Result2<MutableList<TokenPair>>(code,
                            if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 142),
                            null)
                    } else {
                        val list = ArrayList<TokenPair>()
                        for (news in it.data!!) {
                            // Unavailable categories are skipped. For example, 3 categories with 1
                            // available give a one-element list, and if none are available the
                            // result is still code 0 with an empty list.
                            if(news.available) {
                                list.add(TokenPair(news.name, news.c))
                            }
                        }
                        Result2<MutableList<TokenPair>>(0, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 185), list)
                    }
                }?:let{
                    val code = 1
                    Result2<MutableList<TokenPair>>(code,
                        if((code and 2) != 0) oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 39) else oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 224),
                        null)
                }

            }


            // Rewraps the result with the declared List type, the same way as in fetchNews.
            Result2(res.code, res.message, res.payload)
        }
    }

    /**
     * Attached to each Session as its cache. When accept runs, it records the bundle's label and
     * the anchor view's context, then puts one shared click listener on every child view. dataLazy
     * looks up the PageStore entry once, on first access, using the keyword set at that moment;
     * later accept calls do not refresh it.
     */
    class ViewBundleConsumer(@JvmField val item: Session) : ConsumerAction<ViewBundle> {
        private var keyword = ""
        @JvmField
        var context = AppContext.instance.getContext()
        @JvmField
        val dataLazy = lazy { PageStore.instance.getEntry(keyword) }
        // a tap opens the item in the in-app browser
        private val clickListener = OpenDetailClickListener(this)
        /**
         * Sets keyword and context before any child can be clicked, so the listener sees values
         * from this bundle.
         */
        override fun accept(parent: ViewBundle) {
            keyword = parent.label
            context = parent.anchor.context

            parent.children.forEach {
                // The same listener object serves all children of this item.
                it.setOnClickListener(clickListener)
            }
        }
    }
}
