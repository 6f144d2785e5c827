package common.util.lazy.ext

/** A value made on first use, once (synchronized). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
