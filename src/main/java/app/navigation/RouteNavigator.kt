/*
 * Opens routed pages through ARouter after storing the caller's NavOptions in the shared
 * HandlerCache under a decoded key. navigate launches a page, while resolve builds a route and
 * returns its result as a BaseFragment.
 */
package app.navigation

import android.content.Context
import app.common.security.crypto.strings.StringCipher
import app.timeout.HandlerCache
import app.lib.base.core.common.ui.BaseFragment
import app.base.core.page.nav.NaviContext as RouteContextWrapper
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import support.text.StringDecoder

object RouteNavigator {

    init {
        StringDecoder.decode(byteArrayOf(), 89)
        StringDecoder.decode(byteArrayOf(), 92)
    }

    @JvmStatic
    fun navigate(context: Context?, navOptions: NavOptions) {
        // Creates the shared cache on first use, and resolve repeats the same check, so either
        // entry point can be called first.
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        cache.put(StringDecoder.decode(byteArrayOf(), 72), navOptions)
        // With a context, the route is built from the wrapper's router and launched from its base
        // context. Without one, the global ARouter instance navigates.
        if (context != null) {
            val wrapper = RouteContextWrapper(context)
            val path = StringCipher.decode(byteArrayOf(), 204)
            val postcard: Postcard = wrapper.router.build(path)
            postcard.navigation(wrapper.baseContext)
        } else {
            ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 1)).navigation()
        }
    }

    @JvmStatic
    fun resolve(navOptions: NavOptions): BaseFragment {
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        cache.put(StringCipher.decode(byteArrayOf(), 186), navOptions)
        // The as cast throws if navigation returns anything other than a BaseFragment, including
        // null.
        return ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 178)).navigation() as BaseFragment
    }

    /**
     * Options that are stored in the cache before each route. Every field is mutable, and only
     * path has no default.
     */
    data class NavOptions(
        var path: String,
        var group: String = "",
        var name: String = "",
        var tag: String = "",
        var enabled: Boolean = false
    )
}
