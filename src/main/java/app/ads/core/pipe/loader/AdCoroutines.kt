package app.ads.core.pipe.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The ad pipeline's coroutine scope: its loaders' checks and loads, and the caps' counting after a show. */
class AdCoroutines private constructor() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        private val instance by lazy { AdCoroutines() }

        fun get() = instance

        fun current() = instance
    }
}
