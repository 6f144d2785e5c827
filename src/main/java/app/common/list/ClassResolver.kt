/*
 * Adapts a lambda to ClassProvider: resolve forwards the position and item to the stored function
 * and returns the class it gives.
 */
package app.common.list

import com.drakeet.multitype.Type

internal class ClassResolver(
    val function: (index: Int, item: Any) -> Class<out Type<out Any>>,
) : ClassProvider {
    override fun resolve(position: Int, item: Any): Class<out Type<out Any>> {
        return function(position, item)
    }
}
