package app.core.main.startup.delegate

import android.content.Context
import app.web.callback.IntentHandler

/**
 * What the application drives in its delegate: the base context once attached, the delegate's creation in
 * Application.onCreate, and the intent handler that the application hands out.
 */
interface LifecycleDelegate {
    fun attachBaseContext(base: Context?)

    fun onDelegateCreate()

    fun getHandler(): IntentHandler
}
