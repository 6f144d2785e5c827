/*
 * Supplies tab and message streams by calling the app service with identifiers from AppProxy and
 * tokens from ServiceHolder2. fetchItems prefers ServiceHolder2's response cache. fetchPage
 * requests messages for the category given to the constructor and maps them through
 * ItemListMapper.
 */
package app.comment.data

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class TabRepository : ServiceHolder2.TabSource {

  /**
   * Only fetchPage sends this category with its request.
   */
  private val category: String

  constructor(category: String) {
    this.category = category
  }

  override fun fetchItems(): Observable<List<StatusInfo>> {
    val sm = ServiceHolder2
    val proxy = AppProxy
    val lsn = proxy.lsn
    val sdkName = proxy.getSdkName()
    val appId = proxy.appId

    // A cached list is emitted as is; otherwise the tabs are requested.
    return ServiceHolder2.responseCache.get()?.let { ObservableJust(it) }
        ?: sm.appService
            .getTabs(lsn, sdkName, sm.getUserToken(), sm.getRefreshToken(), appId)
            .map { it.data ?: emptyList() }
  }

  override fun fetchPage(page: Int, pageSize: Int): Observable<List<Comment>> {
    val sm = ServiceHolder2
    val proxy = AppProxy
    val lsn = proxy.lsn
    val sdkName = proxy.getSdkName()
    val appId = proxy.appId

    return sm.appService
        .getMessages(lsn, sdkName, category, sm.getUserToken(), sm.getRefreshToken(), appId)
        .map(ItemListMapper)
  }
}
