package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A plugin of the app, run by the application (sdk.core.app.base BaseApplication) in its own lifecycle calls,
 * highest [getPriority] first.
 */
interface IAppCallback {
    fun getPriority(): Int

    /** Whether [onCreate] waits until the main thread has run what is queued before it. */
    fun isDelayed(): Boolean

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)
}
