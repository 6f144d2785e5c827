/*
 * Wraps an Int as a Callable that returns it on every call.
 */
package app.ads.sdk.payload

import java.util.concurrent.Callable

// 中文类名：整数值回调工具（归属：app.ads.sdk）
class IntValueCallable<V>(val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
