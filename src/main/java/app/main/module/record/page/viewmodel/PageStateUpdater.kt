/*
 * Consumer that records each emitted PageState on its owner and posts every non-null field to the
 * matching LiveData.
 */
package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.main.module.record.page.model.PageState

// 分页记录更新器
class PageStateUpdater(val owner: PageCache) : Consumer<PageState?> {

    override fun accept(e: PageState?) {
        val state = e
        // A null state still replaces the stored one, but the four subjects keep their earlier
        // values because nothing is posted for it.
        owner.pageState = state
        state?.pageIndex?.apply { owner.pageIndexSubject.postValue(this) }
        state?.pageCount?.apply { owner.pageCountSubject.postValue(this) }
        state?.pageLimit?.apply { owner.pageLimitSubject.postValue(this) }
        state?.pageTotal?.apply { owner.pageTotalSubject.postValue(this) }
    }

}
