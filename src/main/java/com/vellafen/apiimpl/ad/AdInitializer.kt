/*
 * At startup, registers the shared ad lifecycle callbacks on the application and makes a concrete
 * loader the global ad loader instance.
 */
package com.vellafen.apiimpl.ad

import app.lifecycle.init.StartupTask
import app.cache.AppContext
import app.ad.action.AdLoader
import lib.common.impl.ad.AdLifecycle
import app.ad.loader.AdLoader as AdLoaderImpl

class AdInitializer : StartupTask() {

    override fun init() {
        val application = AppContext.application

        application.registerActivityLifecycleCallbacks(AdLifecycle.callbacks.value)
        AdLoader.instance.value = AdLoaderImpl()
    }
}
