/*
 * Casts each item to FragmentProvider and returns its fragment, so an item of any other type
 * throws ClassCastException. INSTANCE is a shared, stateless copy.
 */
package app.fragment.router

import app.attribute.fragment.FragmentProvider
import io.reactivex.functions.Function

class RouteKeyMapper<T, R> : Function<Any, Any> {
    override fun apply(param: Any) = (param as FragmentProvider).getFragment()

    companion object {
        @JvmField
        val INSTANCE = RouteKeyMapper<Any, Any>()
    }
}
