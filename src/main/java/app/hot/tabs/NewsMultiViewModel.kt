/*
 * Holds the tab result and page settings that NewsMultiFragment writes and reads. When the view
 * model is cleared for type 0, it also clears the shared tab cache.
 */
package app.hot.tabs

import androidx.lifecycle.MutableLiveData
import com.app.api.base.ApiViewModel
import app.ad.functional.Result2
import app.tabs.host.PageStore
import app.session.model.LifecycleCallbacks
import app.session.model.TokenPair
import news.config.ConfigBootstrap
import app.news.manager.NewsCacheManager
import o0O00o00.oO0o0o.oOOo0OO

class NewsMultiViewModel constructor(val repository: ConfigBootstrap) : ApiViewModel() {

  companion object {
    // Decoded at class load; the value is not kept.
    init {
      oOOo0OO.ooO0Oo(byteArrayOf(), 162)
    }
  }

  /**
   * Observed by the fragment; each value comes from the cache or a fetch.
   */
  val tabs = MutableLiveData<Result2<List<TokenPair>>>()

  var lifecycleHelper: LifecycleCallbacks? = null
  /**
   * -1 until loadData sets it.
   */
  var type = -1
  var keyword = ""

  override fun onCleared() {
    PageStore.instance
    // Only type 0 uses the cache, so only type 0 drops it.
    if (type == 0) {
      NewsCacheManager.instance.cachedTabs = null
    }
  }
}
