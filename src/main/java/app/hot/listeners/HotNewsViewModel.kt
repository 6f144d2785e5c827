/*
 * Pages the hot-news feed: loadHotNews fetches a page number on Dispatchers.IO and publishes it to
 * refreshedNews or moreNews, while appendNewsItems finds slot positions in each fetched list.
 * pageSize depends on firstPage, and loadedOffset carries leftovers between pages, so lists must
 * be passed in page order starting with isFirst = true.
 */
package app.hot.listeners

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2
import news.config.ApiHolder
import app.news.config.loadHot
import app.news.data.source.NewsSource
import app.session.model.Session
import app.tabs.host.PageStore
import com.app.api.base.ApiViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsViewModel(val repository: ApiHolder): ApiViewModel() {

    val refreshedNews = MutableLiveData<Result2<List<Session>>>()
    val moreNews = MutableLiveData<Result2<List<Session>>>()
    /**
     * Last page number that loaded successfully; a failed load leaves it unchanged, so the next
     * loadHotNews(false) requests the same page again.
     */
    private val loadCount: AtomicInteger = AtomicInteger(0)
    var firstPage: Boolean = true
    internal var newsSource: NewsSource? = null
    var category: String = ""
    // 关键词，加载时随请求传入
    var keyword: String = ""
    // 最后一个插入条目之后已有的条目数，跨页累计
    var loadedOffset = 0

    fun pageSize() = if (firstPage) PageStore.instance.priority else PageStore.instance.retryCount

    // 返回插入条目后的新列表，news 本身不会被修改。
    fun appendNewsItems(isFirst: Boolean, news: List<Any>): List<Any> {

        // 第一页与后续分页使用不同的间隔。
        val mutable = news.toMutableList()

        if(isFirst) {
            firstPage = true
            loadedOffset = 0
        }

        // First slot position in this list: pageSize 5 with loadedOffset 2 gives index 3. A
        // negative result is clamped to 0.
        var index = pageSize() - loadedOffset

        if(index < 0) index = 0

        while (index < mutable.size) {
            // The in-feed ad slot (app.config.model2.Descriptor, left out: missing SlotSource; its
            // ConfigDefaults is declared nowhere) goes here once it is in the build:
            // mutable.add(index, Descriptor(
            //     id = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 77),
            //     left = ConfigDefaults.leftSlot(),
            //     right = ConfigDefaults.rightSlot()
            // ))
            // 插入一次后，后续不再按第一页计算。
            firstPage = false
            // Skips pageSize items plus one for the slot, using the later-page size from now on.
            index += pageSize() + 1
        }

        // Items after the last slot: size 12, later size 3 and a loop ending at index 13 give 12 -
        // 10 = 2.
        loadedOffset = mutable.size - (index - pageSize())
        return mutable
    }

    /**
     * 加载热门新闻。isRefresh 为 true 时从第 1 页开始，否则加载下一页。
     */
    fun loadHotNews(isRefresh: Boolean) {
        launch {
            val offset = if (isRefresh) 1 else loadCount.get() + 1
            val request = repository.apiLazy.value
            val response = withContext(Dispatchers.IO) {
                request.loadHot(offset)
            }
            when(response.isSuccess()) {
                true -> {
                    loadCount.set(offset)
                }
                else -> {}
            }
            when(isRefresh) {
                true -> refreshedNews.value = response
                false -> moreNews.value = response
            }
        }
    }

    companion object {
        init {
            // 类加载时解码，结果未使用
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 27)
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 94)
        }
    }
}
