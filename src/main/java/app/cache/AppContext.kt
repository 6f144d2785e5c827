/*
 * Holds the process Application in a lateinit field, which must be assigned before getContext or
 * other callers read it.
 */
package app.cache

import android.app.Application
import android.content.Context

object AppContext {

    lateinit var application: Application

    val instance: AppContext
        get() = this
    fun getContext(): Context {
        return application
    }


}
