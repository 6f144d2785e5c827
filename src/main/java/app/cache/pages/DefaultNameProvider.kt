package app.cache.pages

import android.app.Application
import java.util.concurrent.Callable

/** The name of [CacheOptions] when the app names none: the app's package, the name of its main process. */
object DefaultNameProvider : Callable<String> {
    override fun call(): String = Application.getProcessName().substringBefore(':')
}
