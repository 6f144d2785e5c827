package app.model2

/**
 * 抽象基类：持有一个泛型值。
 */
abstract class Holder<T> {
    /**
     * 持有的值。
     */
    @JvmField
    var value: T? = null
}
