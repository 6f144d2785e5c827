/*
 * Builds a TabFragment from an Int request and RouteOptions as an RxJava BiFunction, copying the
 * options' flags onto it and choosing its item source and repository from them.
 */
package app.async.callbacks

import io.reactivex.functions.BiFunction
import app.comment.data.CachedTabRepository
import ad.nativeview.CpuChannelSource
import app.comment.data.DefaultItemSource
import app.comment.data.Logging
import app.comment.data.RemoteTabRepository
import app.comment.data.TabFragment
import app.fragment.router.FragmentRoutes.RouteOptions
import app.util.strings.codec.ByteStringDecoder
import runtime.strings.StringDecryptor

class RequestConfigFactory : BiFunction<Int?, RouteOptions?, TabFragment> {
    override fun apply(request: Int?, options: RouteOptions?): TabFragment {
        request?.let {
            // A zero request aborts with an exception, while a null request passes through.
            if (it == 0) throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 92))
        }

        val cfg = options?.routeParams ?: Logging.tracker

        // A null options throws NullPointerException here, so the fallback tracker above is only
        // used when routeParams is null.
        val initialized = options!!.isInitialized
        val useCache = options.isUseCache
        val preload = options.preload

        val fragment = TabFragment()
        // With the channel enabled, the source is Live unless preload is set, then Preloaded;
        // otherwise it is a DefaultItemSource.
        fragment.itemSource = if (cfg.isChannelEnabled()) {
            if (!preload) CpuChannelSource.Live() else CpuChannelSource.Preloaded()
        } else {
            DefaultItemSource(StringDecryptor.decrypt(byteArrayOf(), 253))
        }
        fragment.config = cfg
        fragment.initialized = initialized
        fragment.useCache = useCache
        if (useCache) {
            fragment.attachRepository(CachedTabRepository())
        } else {
            fragment.attachRepository(RemoteTabRepository(""))
        }
        return fragment
    }
}
