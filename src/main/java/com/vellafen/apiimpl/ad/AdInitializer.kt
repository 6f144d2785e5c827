package com.vellafen.apiimpl.ad

import app.lifecycle.init.StartupTask
import app.cache.AppContext
import lib.common.core.module.ad.AdLoader
import lib.common.impl.ad.AdLifecycle
import lib.common.impl.ad.AdLoaderImpl

class AdInitializer : StartupTask() {

    override fun init() {
        val application = AppContext.application

        application.registerActivityLifecycleCallbacks(AdLifecycle.callbacks.value)
        AdLoader.instance.loader = AdLoaderImpl()
    }
}
