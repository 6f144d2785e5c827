package app.ads.core.pipe.loader

import android.content.Context
import kotlinx.coroutines.launch

/** An ad loader of the pipeline: a request handed to [submit] is loaded when its [check] lets it through. */
abstract class BaseAdLoader {
    abstract fun getType(): String

    open fun getName(): String = getType()

    abstract suspend fun load(request: AdRequest): Boolean

    abstract suspend fun check(request: AdRequest): Boolean

    abstract fun initialize(context: Context): Boolean

    fun submit(request: AdRequest) {
        AdCoroutines.get().scope.launch {
            if (check(request)) load(request)
        }
    }
}
