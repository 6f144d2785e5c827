/*
 * Builds fragments for tab routes as Observables. loadFragment asks the global factory in
 * FragmentRoutes for a fragment, and turns a missing factory, a null result or a thrown exception
 * into an error Observable. The nested request class takes a different path: it sets up a news SDK
 * service found through ARouter, creates an article view tied to a lifecycle owner, and streams
 * that view's fragment, optionally wrapping it.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.ads.sdk.AdSdkManager
import app.ads.sdk.payload.AdSdkConfig
import app.ads.sdk.payload.SettingsSummary
import app.ads.sdk.payload.TabsConfig
import app.debug.DebugFlags
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.Observable
import io.reactivex.functions.Function
import androidx.lifecycle.LifecycleOwner
import shared.text.StringDecoder
import support.text.EncodedStrings

class RouteNavigator(
    val request: TabsConfig.TabEntry?,
    val config: LifecycleOwner,
    val useCache: Boolean,
    val isForeground: Boolean,
    val prefetch: Boolean = false,
    val keepAlive: Boolean = false
) {

    fun loadFragment(
        routeParams: AdSdkConfig,
        autoLoad: Boolean
    ): Observable<Fragment> {
        // Any Exception from the factory is swallowed and treated like a null result, so callers
        // only ever see the IllegalStateException that ends with the foreground flag.
        val o = try {
            // The factory is keyed with 0 in the foreground and 1 otherwise.
            FragmentRoutes.fragmentFactory?.apply(
                if (isForeground) 0 else 1,
                FragmentRoutes.RouteOptions(routeParams, autoLoad, prefetch).apply {
                    // keepAlive is carried into the options as preload, while isInitialized and
                    // isUseCache keep their defaults.
                    preload = keepAlive
                }
            )
        } catch (e: Exception) {
            null
        }
        return if (o != null) {
            Observable.just(o)
        } else {
            val exception = IllegalStateException("${EncodedStrings.decode(byteArrayOf(), 60)}$isForeground")
            Observable.error(exception)
        }
    }

    /**
     * Returns null when no ad SDK session is active.
     */
    fun currentAdConfig(): AdSdkConfig? = AdSdkManager.currentSession()?.adSdkConfig()

    class RouteNavigatorRequest(
        val config: LifecycleOwner,
        val routeParams: SettingsSummary,
        val autoLoad: Boolean
    ) {
        fun buildFragment(): Observable<Fragment> {
            BaseApp.logger.tag(StringDecoder.decode(byteArrayOf(), 247))
                .log("${StringDecoder.decode(byteArrayOf(), 192)}$routeParams")
            // If the route does not resolve to ToutiaoNews, the method returns an error Observable
            // before it touches the SDK.
            val news = ARouter.getInstance().build(EncodedStrings.decode(byteArrayOf(), 17)).navigation() as? ToutiaoNews
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 129)))
            news.openArticle(
                BaseApp.baseAppComponent.application(),
                routeParams.settings.newsAppId() ?: "",
                routeParams.settings.newsAppKey() ?: "",
                routeParams.settings.newsAppSecret() ?: "",
                DebugFlags.isFlagSet()
            )
            val createArticleView = news.createArticleView(
                routeParams.settings.newsChannel() ?: "",
                routeParams.settings.newsCategory() ?: "",
                routeParams.settings.newsPosition() ?: "",
                routeParams.settings.newsStyle() ?: "",
                routeParams.settings.newsSource() ?: "",
                routeParams.settings.newsExtra() ?: ""
            )
            // The callback is registered with the lifecycle owner before the fragment stream is
            // requested.
            createArticleView.addCallback(config)
            val fragmentSource = createArticleView.observeFragment()
            // With autoLoad set, each emitted fragment is passed through getNewsFragment;
            // otherwise the raw fragment is emitted unchanged.
            return if (autoLoad) {
                fragmentSource.map(object : Function<Fragment, Fragment> {
                    override fun apply(fragment: Fragment): Fragment {
                        return news.getNewsFragment(fragment)
                    }
                })
            } else fragmentSource
        }
    }
}
