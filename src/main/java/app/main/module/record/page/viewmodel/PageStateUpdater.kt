package app.main.module.record.page.viewmodel

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import app.main.module.record.page.model.PageState

// 分页记录更新器
class PageStateUpdater(val owner: PageCache) : oo0000o0_2<PageState?> {

    override fun accept(e: PageState?) {
        val state = e
        owner.pageState = state
        state?.pageIndex?.apply { owner.pageIndexSubject.ooOoooOO(this) }
        state?.pageCount?.apply { owner.pageCountSubject.ooOoooOO(this) }
        state?.pageLimit?.apply { owner.pageLimitSubject.ooOoooOO(this) }
        state?.pageTotal?.apply { owner.pageTotalSubject.ooOoooOO(this) }
    }

}
