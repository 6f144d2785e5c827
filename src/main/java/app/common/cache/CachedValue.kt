package app.common.cache

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A property value read once from [callable], or from [fallback] when that gives null; a set value replaces it.
 */
open class CachedValue<T>(private val fallback: Callable<T>, private val callable: Callable<T?>) {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: (callable.call() ?: fallback.call()).also { value = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        value = newValue
    }
}
