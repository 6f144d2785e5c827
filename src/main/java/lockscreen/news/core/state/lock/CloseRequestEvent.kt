package lockscreen.news.core.state.lock

/** Posted by a lock-screen page's part to close the page. */
class CloseRequestEvent
