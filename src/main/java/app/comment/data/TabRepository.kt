package app.comment.data

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class TabRepository : ServiceHolder2.TabSource {

  private val category: String

  constructor(category: String) {
    this.category = category
  }

  override fun fetchItems(): Observable<List<StatusInfo>> {
    val sm = ServiceHolder2.instance
    val proxy = AppProxy
    val lsn = proxy.lsn
    val sdkName = proxy.sdkName
    val appId = proxy.appId

    // A cached list is emitted as is; otherwise the tabs are requested.
    return ServiceHolder2.responseCache.get()?.let { ObservableJust(it) }
        ?: sm.appService
            .requestTabs(lsn, sdkName, sm.userToken(), sm.refreshToken(), appId)
            .map(ListUnwrapper)
  }

  override fun fetchPage(page: Int, pageSize: Int): Observable<List<Comment>> {
    val sm = ServiceHolder2.instance
    val proxy = AppProxy
    val lsn = proxy.lsn
    val sdkName = proxy.sdkName
    val appId = proxy.appId

    return sm.appService
        .requestTabPage(lsn, sdkName, category, sm.userToken(), sm.refreshToken(), appId)
        .map(ItemListMapper)
  }
}
