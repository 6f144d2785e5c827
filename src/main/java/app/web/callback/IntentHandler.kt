package app.web.callback

import android.content.Context
import android.content.Intent

/** Handles an intent that the app received or built, such as a deep link. */
interface IntentHandler {
    fun onCheck(context: Context, intent: Intent)
}
