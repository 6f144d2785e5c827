package app.ads.core.flow.loader.base

import app.ads.core.flow.handler.Repository
import app.base.core.common.di.holder.AppComponentHolder

/** The parts of an ad page's show caps, for [component]: its log, its kept counts and its settings. */
abstract class ComponentBase(val component: Any) {
    abstract fun logger(): AppComponentHolder.Logger.AdLogger

    abstract fun store(): Repository.Store

    abstract fun settings(): Repository.Settings
}
