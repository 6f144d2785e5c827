package app.home.feed.page

import androidx.lifecycle.MutableLiveData

/** The feed page on screen ([current]) and its changes: the position and flag of the page's state ([PageState]). */
object PageTracker {
    class Page {
        var id: Int = 0
        var mode: Int = 0
    }

    class PageState {
        var position: Int = 0
        var flag: Int = 0
    }

    var current = Page()

    val changes = MutableLiveData<Any?>()
}
