package app.cache.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.debug.AppProxy
import app.repo.kv.lite.PrefStore

/** Keeps whether the user agreed to the privacy terms, and starts the app's screens. */
class DefaultNavigator private constructor() {

    fun hasPrivacy(): Boolean = PrefStore.getBoolean(KEY_PRIVACY, false)

    fun startIntent(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun launchIntent(context: Context, intent: Intent) = startIntent(context, intent)

    companion object {
        private const val KEY_PRIVACY = "privacy_agreed"

        val instance = DefaultNavigator()

        val shared: DefaultNavigator
            get() = instance

        /** The user agreed to the privacy terms: kept from now on, and the app's consent state follows. */
        fun release() {
            PrefStore.putBoolean(KEY_PRIVACY, true)
            AppProxy.privacyFlag.postValue(true)
        }
    }
}
