package lockscreen.news.core.ui.feed.page

import java.util.concurrent.atomic.AtomicReference
import lockscreen.news.core.data.config.bean.NewsConfig

/** The config item that the open lock-screen page was picked by. */
object SelectedNews {
    val current = AtomicReference<NewsConfig.Item?>(null)
}
