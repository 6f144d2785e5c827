package content.engine.feature.loader

import app.ads.sdk.payload.TabsConfig
import app.base.ui.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer

/** A Kuaishou video tab's page: the tab entry, and the activity that hosts the page. */
class KuaiShouPageLoader(activity: BaseActivity, val tab: TabsConfig.TabEntry) {
    val host = Host(activity)

    class Host(val activity: BaseActivity) {
        /** The page is built on the main thread. */
        fun <T : Any> pageTransformer() = ObservableTransformer<T, T> { it.observeOn(AndroidSchedulers.mainThread()) }
    }
}
