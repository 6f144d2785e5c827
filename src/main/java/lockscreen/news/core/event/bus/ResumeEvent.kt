package lockscreen.news.core.event.bus

/** Posted when the lock-screen page comes back to the front. */
class ResumeEvent
