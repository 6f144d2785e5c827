package sdk.handler.intent.impl

import android.content.Context
import android.content.Intent
import app.web.callback.IntentHandler

/** Opens the intent's link in the app: the app's activity that handles the link is started for it. */
class AppIntentHandler : IntentHandler {
    override fun onCheck(context: Context, intent: Intent) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, intent.data).setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
