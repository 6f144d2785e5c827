package app.cache

import android.app.Application
import android.content.Context

object AppContext {

    lateinit var application: Application
    fun getContext(): Context {
        return application
    }


}
