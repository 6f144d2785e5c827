package lockscreen.sync.resume.policy

import lockscreen.news.core.event.bus.ResumeEvent
import org.greenrobot.eventbus.EventBus

/** Whether the page's coming back is posted: only when something listens for it. */
object ResumePolicy {
    fun shouldNotify(): Boolean = EventBus.getDefault().hasSubscriberForEvent(ResumeEvent::class.java)
}
