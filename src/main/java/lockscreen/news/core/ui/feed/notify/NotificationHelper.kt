package lockscreen.news.core.ui.feed.notify

import android.app.NotificationManager
import android.content.Context
import app.base.core.common.di.holder.baseAppComponent

/** The notification that a lock-screen page is started from, by its id. */
object NotificationHelper {
    const val EXTRA_ID = "notification_id"

    fun cancel(id: Int) {
        if (id < 0) return
        val manager = baseAppComponent.context().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(id)
    }
}
