/*
 * View model that restores paging state on creation: it reads a string from KvLite's rx delegate
 * under a key, parses it into a PageState, and hands each result on the main thread to
 * PageStateUpdater, which stores it and feeds the four LiveData fields. Errors go to ErrorIgnorer.
 */
package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.cache.json.CacheEntryParser
import app.base.viewmodel.BaseViewModel
import app.main.module.record.page.loader.PageLoader
import app.main.module.record.page.model.PageState
import java.util.Objects
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO
import app.repo.kv.lite.KvLite

// 分页记录缓存
class PageCache : BaseViewModel() {

    /**
     * Stays null until the first emission; PageStateUpdater sets it.
     */
    var pageState: PageState? = null

    private val lazyFactory by lazy { PageLoader() }

    /**
     * Each of these four is posted only when its field is non-null, so it keeps its last non-null
     * value.
     */
    val pageIndexSubject = MutableLiveData<Int>()

    val pageCountSubject = MutableLiveData<Int>()

    val pageLimitSubject = MutableLiveData<Int>()

    val pageTotalSubject = MutableLiveData<Int>()

    init {
        // Reading the lazy property creates the PageLoader, which also runs the initializer of its
        // companion object.
        Objects.requireNonNull(lazyFactory)
        // The same key is used both for the read and for the parser.
        val table = oOOo0OO.ooO0Oo(byteArrayOf(), 30)
        val cache = KvLite.instance
        val holder = cache.getRxDelegate()
        val line = holder.getString(table)

        val options = line.map(CacheEntryParser<PageState>(table, PageState::class.java))
        val ops = options.observeOn(AndroidSchedulers.mainThread())

        // With ErrorIgnorer, a failed read or parse ends the stream and leaves pageState and the
        // subjects as they were.
        val srv = ops.subscribe(PageStateUpdater(this), ErrorIgnorer)

        addDisposable(srv)
    }

}
