package support.common.lazy.factory

/** Creates a value on its first use ([app.device.info.DeviceInfo]). */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
