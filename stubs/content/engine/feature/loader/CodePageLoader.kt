// Stand-in for the content engine's page loader (the engine is not available): it has no page config, and every load fails.
package content.engine.feature.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.sdk.payload.TabsConfig
import content.engine.core.data.model.CodeConfig
import content.engine.core.data.model.CodeSource
import io.reactivex.rxjava3.core.Observable

class CodePageLoader(
    val tab: TabsConfig.TabEntry?,
    val owner: FragmentActivity,
    val isRunSync: Boolean,
    val isTest: Boolean
) {
    fun codeConfig(): CodeConfig? = null

    fun load(config: CodeConfig, isRunSync: Boolean): Observable<Fragment> =
        Observable.error(IllegalStateException("no content engine: ${config.source}"))

    class Builder(val owner: FragmentActivity, val source: CodeSource, val isRunSync: Boolean) {
        fun build(): Observable<Fragment> =
            Observable.error(IllegalStateException("no content engine: ${source.config.code}"))
    }
}
