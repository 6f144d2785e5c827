package lockscreen.news.core.ui.feed.wallpaper

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

/** The open lock-screen page's load state. */
object NewsStates {
    val state = MutableLiveData<NewsState>()
}
