package app.ads.core.pipe.loader

import app.cache.pages.DefaultNavigator
import com.tz.gg.pipe.AdsException

/** Lets the pipeline load ads only once the user has agreed to the privacy terms ([DefaultNavigator]). */
class LoaderGuard private constructor() {
    fun verify() {
        if (!DefaultNavigator.instance.hasPrivacy()) throw AdsException(1, "privacy terms not agreed")
    }

    companion object {
        private val instance = LoaderGuard()

        fun get() = instance
    }
}
