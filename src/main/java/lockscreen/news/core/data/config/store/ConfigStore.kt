package lockscreen.news.core.data.config.store

import lockscreen.news.core.data.config.bean.NewsConfig

/** Holds the lock-screen page's config, as it was last set. */
object ConfigStore {
    @Volatile
    var newsConfig: NewsConfig? = null

    fun current(): ConfigStore = this
}
