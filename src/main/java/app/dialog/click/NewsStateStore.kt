package app.dialog.click

import com.tz.gg.zz.lock.empty.NewsState
import lockscreen.news.core.ui.feed.wallpaper.NewsStates

/** Sets the lock-screen page's news state (ReportSink's), which the page observes (`NewsStates.state`). */
object NewsStateStore {
    fun updateState(state: NewsState) = NewsStates.state.postValue(state)
}
