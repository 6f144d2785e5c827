/*
 * An ordered list of registered Types that maps a class to its index and a position back to its
 * type; registering appends to the list, and lookups scan it in order.
 */
package app.common.list

import com.drakeet.multitype.Type

open class TypePool(
    typeCount: Int = 0,
    val types: MutableList<Type<*>> = ArrayList(typeCount),
) : TypeRegistry {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(position: Int): Type<T> {
        // The cast is unchecked, so a wrong T only shows up when the caller uses the result; an
        // out-of-range position throws.
        return types[position] as Type<T>
    }

    // An exact class match wins; otherwise the first type the class is assignable to
    override fun indexOf(clazz: Class<*>): Int {
        val exactIndex = types.indexOfFirst { it.clazz == clazz }
        if (exactIndex != -1) {
            return exactIndex
        }

        // With types registered for CharSequence and then Object, String has no exact match and
        // resolves to 0, the first assignable entry.
        types.forEachIndexed { index, binder ->
            if (binder.clazz.isAssignableFrom(clazz)) {
                return index
            }
        }

        return -1
    }

    override fun remove(clazz: Class<*>):Boolean {
        // Removes every type with exactly this class, not its subclasses, and returns true if at
        // least one was removed.
        return types.removeAll { it.clazz == clazz }
    }

    override fun <T> register(type: Type<T>) {
        // Duplicates are not checked: a second type for the same class is appended, and the exact
        // lookup returns the earlier one.
        types += type
    }
}
