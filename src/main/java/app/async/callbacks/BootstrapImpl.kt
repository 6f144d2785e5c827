package app.async.callbacks

import android.app.Application
import app.core.impl.Bootstrap

/** The app state's bootstrap ([AppStateHolder.appComponentLazy]): preparing it runs the start chain once. */
class BootstrapImpl(val application: Application) : Bootstrap {
    override fun prepare() {
        ChainBuilder(AppEventReceiver.instance).run()
    }
}
