package content.list.page

import app.timeout.TimeoutCont
import com.app.main.databinding.LoadingBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * A page that loads its content: its binding with the empty view, whether it is loading, and the timer that its load
 * waits on. A load ([LoadTask]) hands its end to its caller through a [LoadTask.ResumeAction]
 * (`app.autovideo.ad.EmptyViewTask` shows the empty view and resumes with false).
 */
class ContentPage(val binding: LoadingBinding) {
    var callback: TimeoutCont.Drone? = null
    val loading = AtomicBoolean(false)

    class LoadTask(val outer: ContentPage) {
        class ResumeAction(val task: LoadTask, val continuation: Continuation<Boolean>)
    }
}
