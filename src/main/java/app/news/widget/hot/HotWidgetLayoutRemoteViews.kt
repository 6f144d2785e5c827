/*
 * Declares a RemoteViews that inflates layout s2u from the application's own package and adds no
 * behavior.
 */
package app.news.widget.hot

import android.widget.RemoteViews
import cn.dwkandroidrwd.hypctsoptic.R
import app.cache.AppContext

class HotWidgetLayoutRemoteViews : RemoteViews(AppContext.getContext().packageName, R.layout.s2u) {

}
