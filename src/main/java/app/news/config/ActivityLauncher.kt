package app.news.config

import android.content.Intent
import app.cache.AppContext

/**
 * Starts a page from outside an activity: the intent runs from the app's context in a new task,
 * then [onLaunched] runs.
 */
object ActivityLauncher {
    fun launch(intent: Intent, onLaunched: () -> Unit) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContext.instance.getContext().startActivity(intent)
        onLaunched()
    }
}
