package lib.content.launch

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts activities from a context; from one that is not an activity the intent gets a task of its own. */
class ActivityLauncher private constructor(private val context: Context) {

    fun start(intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = ActivityLauncher(context)
    }
}
