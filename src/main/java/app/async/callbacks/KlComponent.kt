/*
 * Registered under an ARouter path so KL can be looked up at runtime. init installs the fragment
 * factory, router returns the shared BootstrapImpl, and isEnabled mirrors AppStateHolder's flag.
 */
package app.async.callbacks

import android.content.Context
import app.core.impl.Bootstrap
import app.fragment.router.FragmentRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL

/**
 * 通过路由暴露的 [KL] 实现。
 */
@Route(path = "/kls/kl")
class KlComponent : KL {

    override fun init(context: Context?) {
        // 仅在能取得应用上下文时设置片段工厂
        context?.applicationContext?.let {
            FragmentRoutes.fragmentFactory = RequestConfigFactory()
        }
    }

    /**
     * The first read forces AppStateHolder's lazy BootstrapImpl to be built.
     */
    override val router: Bootstrap
        get() = AppStateHolder.appComponentLazy.value

    /**
     * 委托给 [AppStateHolder.enabled]。
     */
    override val isEnabled: Boolean
        get() = AppStateHolder.enabled
}
