package lockscreen.news.core.state.launch

import android.content.Intent

/** The extras that a lock-screen page is started with. */
object LaunchExtras {
    const val EXTRA_SOURCE = "source"

    /** What started the page; empty when its starter did not say. */
    fun sourceOf(intent: Intent?): String = intent?.getStringExtra(EXTRA_SOURCE) ?: ""
}
