package app.news.single.ui

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2
import app.news.manager.NewsLoadManager
import com.app.api.base.ApiViewModel

/**
 * The news list of one channel: [load] asks the news source of the config (NewsLoadManager) for the first page on a
 * refresh, else for the page after the last one loaded, and posts the whole list so far.
 */
class NewsSingleViewModel : ApiViewModel() {
    val itemsLiveData = MutableLiveData<Result2<List<Any>>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private var page = 0
    private var items: List<Any> = emptyList()

    /** Loads the first page ([refresh]) or the next one of [category]; a null category is the source's own feed. */
    fun load(refresh: Boolean, category: String?) {
        loadingLiveData.value = true
        launch {
            val next = if (refresh) 1 else page + 1
            val result = NewsLoadManager.instance.loadNews(category, next)
            if (result.isSuccess()) {
                page = next
                items = if (refresh) result.payload.orEmpty() else items + result.payload.orEmpty()
                itemsLiveData.value = Result2(0, result.message, items)
            } else {
                itemsLiveData.value = Result2(result.code, result.message)
            }
            loadingLiveData.value = false
        }
    }
}
