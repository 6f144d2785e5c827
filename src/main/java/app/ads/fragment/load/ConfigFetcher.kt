package app.ads.fragment.load

import ads.loader.dialog.ConstantsProvider
import app.ad.cleanup.CacheRefresher
import app.ad.cleanup.ContentInfo
import app.base.common.support.diagnostics.logging.AdLogger

/**
 * The ad pages' show caps under the names that this package gives them: their kept counts are the cleanup caps'
 * store ([ConstantsProvider]), their settings the feed config's ([ContentInfo]), and [CacheTimestampReader.repository]
 * the caps that [FragmentComponentFactory] puts together.
 */
object ConfigFetcher {
    @Suppress("FunctionName")
    fun UrlConfig() = ConstantsProvider()

    @Suppress("FunctionName")
    fun DefaultTimeoutPolicy() = ContentInfo()

    class CacheTimestampReader {
        val repository: CacheRefresher by lazy { caps() }
    }

    fun caps(): CacheRefresher = FragmentComponentFactory(this).run {
        CacheRefresher(settings(), store(), AdLogger(logger().tag))
    }
}
